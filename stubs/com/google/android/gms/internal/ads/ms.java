// Stand-in for Guava's split iterator.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public class ms implements Iterator<Object> {
    final Iterator<Object> parts;

    ms(Iterator<Object> parts) {
        this.parts = parts;
    }

    public boolean hasNext() {
        return parts.hasNext();
    }

    public Object next() {
        return parts.next();
    }
}

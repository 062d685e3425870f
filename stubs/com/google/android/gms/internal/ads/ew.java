// Stand-in for the crypto library's serializer index (object class, serialization class), equal by both parts.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class ew {
    public final Class<?> a;
    public final Class<?> b;

    public ew(Class<?> a, Class<?> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ew && a == ((ew) o).a && Objects.equals(b, ((ew) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a.getSimpleName() + " with serialization type: " + b.getSimpleName();
    }
}

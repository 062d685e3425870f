// Stand-in for the crypto library's parser index (serialization class, id), equal by both parts.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public class dw {
    public final Class<?> a;
    public final Object b;

    public dw(Class<?> a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof dw && a == ((dw) o).a && Objects.equals(b, ((dw) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a.getSimpleName() + ", id: " + b;
    }
}

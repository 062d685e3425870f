// Stand-in for an ads SDK flag: its default b; o() gives its current value. a is the "mf" flag.
package com.google.android.gms.internal.ads;

public class E6 {
    public static final E6 a = new E6(false);
    public final Object b;

    public E6(Object b) {
        this.b = b;
    }

    public Object o() {
        return j1.r_2.d.c.a(this);
    }
}

// Stand-in for the crypto library's parameters parser; a is its serialization id.
package com.google.android.gms.internal.ads;

public class Sv {
    public final Object a;

    public Sv(Object a) {
        this.a = a;
    }
}

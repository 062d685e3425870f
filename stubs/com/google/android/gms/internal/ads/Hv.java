// Stand-in for the crypto library's key parser; a is its serialization id.
package com.google.android.gms.internal.ads;

public class Hv {
    public final Object a;

    public Hv(Object a) {
        this.a = a;
    }
}

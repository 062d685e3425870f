// Stand-in for the crypto library's immutable bytes.
package com.google.android.gms.internal.ads;

public class Zx {
    public final byte[] a;

    Zx(byte[] a) {
        this.a = a;
    }

    // copyFrom: the bytes are copied, so later changes to the array do not show.
    public static Zx a(byte[] b) {
        return new Zx(b.clone());
    }
}

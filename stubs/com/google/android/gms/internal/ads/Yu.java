// Stand-in for the crypto library's AES-CTR-HMAC key: parameters, both key materials,
// output prefix and ID.
package com.google.android.gms.internal.ads;

public class Yu {
    public final fv a;
    public final fm b;
    public final fm c;
    public final Zx d;
    public final Integer e;

    /**
     * Sizes go unchecked here; the crypto library's key builder throws when they don't match a.
     */
    public Yu(fv a, fm b, fm c, Zx d, Integer e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

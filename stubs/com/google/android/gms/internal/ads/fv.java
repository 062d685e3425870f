// Stand-in for the crypto library's AES-CTR-HMAC parameters: key sizes and variant.
package com.google.android.gms.internal.ads;

public class fv {
    public final int a;
    public final int b;
    public final dv e;

    /**
     * Sizes go unchecked here; the crypto library rejects AES key sizes other than 16, 24 or 32
     * bytes.
     */
    public fv(int a, int b, dv e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }
}

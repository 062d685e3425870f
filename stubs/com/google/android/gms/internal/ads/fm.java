// Stand-in for the crypto library's secret key material; k holds the bytes (a Zx).
package com.google.android.gms.internal.ads;

public class fm {
    public final Object k;

    public fm(Object k) {
        this.k = k;
    }
}

// Stand-in for the ads SDK's hashed-signal callback: gives rq the hash, or null on failure.
package com.google.android.gms.internal.ads;

public class rp implements nu {
    final rq cb;
    final String s;

    public rp(Ve ve, rq cb, String s, int kind) {
        this.cb = cb;
        this.s = s;
    }

    public void r(Object hash) {
        cb.a(s, hash);
    }

    public void A(Throwable t) {
        cb.a(s, null);
    }
}

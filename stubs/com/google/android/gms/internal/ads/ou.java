// Stand-in for the ads SDK's future-callback runner: hands a done future's outcome to cb.
package com.google.android.gms.internal.ads;

public class ou implements Runnable {
    final ds f;
    final nu cb;

    public ou(int kind, Object f, Object cb) {
        this.f = (ds) f;
        this.cb = (nu) cb;
    }

    public void run() {
        try {
            cb.r(f.f.get());
        } catch (Exception e) {
            cb.A(e);
        }
    }
}

// Stand-in for the ads SDK's signal callback: the signal and its hash (or null).
package com.google.android.gms.internal.ads;

public interface rq {
    void a(String signal, Object hash);
}

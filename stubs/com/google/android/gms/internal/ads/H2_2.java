// Stand-in for the ads SDK's signal event: time, extra info, signal, permission state.
package com.google.android.gms.internal.ads;

public class H2_2 {
    public final long a;
    public final String b;
    public final String c;
    public final int d;

    public H2_2(long a, String b, String c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

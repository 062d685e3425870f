// Stand-in for the ads SDK's custom-tab open listener of an open handler.
package com.google.android.gms.internal.ads;

public class c8 {
    public final e8 a;

    public c8(e8 a) {
        this.a = a;
    }
}

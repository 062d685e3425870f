// Stand-in for the ads SDK's async intent listener: the real close flag, the view, the result
// map it fills under event_id, and the params.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class d8 {
    public final boolean a;
    public final Object b;
    public final Map c;
    public final Map d;

    public d8(boolean a, Object b, Map c, Map d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

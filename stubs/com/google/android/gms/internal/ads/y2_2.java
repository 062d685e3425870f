// Stand-in for the database open configuration: a no-backup flag, context, name, callback.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class y2_2 {
    public final boolean a;
    public final Context b;
    public final String c;
    public final KB d;

    public y2_2(boolean a, Context b, String c, KB d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

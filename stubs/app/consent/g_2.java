// Stand-in for WorkManager's network-state constraint tracker over a context.
package app.consent;

import android.content.Context;

public class g_2 {
    public final Context a;

    public g_2(Context a, K0.a_2 b) {
        this.a = a;
    }
}

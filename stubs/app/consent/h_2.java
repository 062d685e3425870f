// Stand-in for WorkManager's storage-not-low constraint tracker over a context.
package app.consent;

import android.content.Context;

public class h_2 {
    public final Context a;

    public h_2(Context a, K0.a_2 b) {
        this.a = a;
    }
}

// Stand-in for WorkManager's battery-not-low constraint tracker over a context.
package app.consent;

import android.content.Context;

public class b_2 {
    public final Context a;

    public b_2(Context a, K0.a_2 b) {
        this.a = a;
    }
}

// Stand-in for WorkManager's battery-charging constraint tracker over a context.
package app.consent;

import android.content.Context;

public class a_2 {
    public final Context a;

    public a_2(Context a, K0.a_2 b) {
        this.a = a;
    }
}

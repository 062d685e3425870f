// Stand-in for the androidx preference (minified: j is its Context).
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context j;

    public Preference(Context context) {
        j = context;
    }
}

// Stand-in for the ads SDK's client log.
package l1;

import android.util.Log;

public class B_2 {
    public static void w(String msg) {
        Log.w("Ads", msg);
    }
}

// Stand-in for the consent service's main-thread handler.
package R1;

import android.os.Handler;
import android.os.Looper;

public class y_2 {
    public static Handler a = new Handler(Looper.getMainLooper());
}

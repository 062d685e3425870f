// Stand-in for the consent form's activity watcher: the form's dialog goes when its activity does.
package R1;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

public class g_2 implements Application.ActivityLifecycleCallbacks {
    final i_2 f;
    final Activity a;

    public g_2(i_2 form, Activity activity) {
        f = form;
        a = activity;
    }

    public void onActivityDestroyed(Activity activity) {
        if (activity == a && f.f != null) {
            ((Dialog) f.f).dismiss();
        }
    }

    public void onActivityCreated(Activity activity, Bundle state) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}

/*
 * Immutable bundle of the Intent to launch, a preferActivity flag and a launch callback.
 */
package overlay;

import android.content.Intent;

public class LaunchIntent {
    public final Intent intent;
    public final boolean preferActivity;
    public final LaunchCallback launchCallback;

    public LaunchIntent(Intent intent, boolean preferActivity, LaunchCallback launchCallback) {
        this.intent = intent;
        this.preferActivity = preferActivity;
        this.launchCallback = launchCallback;
    }
}

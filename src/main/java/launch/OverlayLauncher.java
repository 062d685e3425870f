/*
 * Starts the activity that a LaunchIntent describes and returns whether it started. When there is
 * no intent or no matching activity, it logs a warning under the "Ads" tag and returns false.
 */
package launch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import overlay.LaunchCallback;
import overlay.LaunchIntent;

public class OverlayLauncher {
    // Starts the launch intent's activity from context; the callback hears of a started one.
    public static boolean launch(Context context, LaunchIntent launchIntent, Object reporter, LaunchCallback callback) {
        if (launchIntent == null || launchIntent.intent == null) {
            Log.w("Ads", "No intent data for launcher overlay.");
            return false;
        }
        // The flag is added to a copy, so the caller's Intent is never altered.
        Intent intent = new Intent(launchIntent.intent);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", e.getMessage());
            return false;
        }
        // The callback runs only after startActivity has returned without throwing.
        if (callback != null) {
            callback.onLaunched();
        }
        return true;
    }
}

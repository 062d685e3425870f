/*
 * Starts an activity from the given context without adding any task flag.
 */
package starter;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public static void start(Context context, Intent intent) {
        context.startActivity(intent);
    }
}

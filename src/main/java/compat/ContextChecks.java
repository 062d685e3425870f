package compat;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public final class ContextChecks {
    // Storage is usable once the user has unlocked the device (always, before API 24).
    public static boolean isReady(Context context) {
        // isUserUnlocked exists only from API 24, so the version test must come first.
        return Build.VERSION.SDK_INT < 24 || ((UserManager) context.getSystemService(Context.USER_SERVICE)).isUserUnlocked();
    }
}

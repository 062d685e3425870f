/*
 * Precondition helpers that throw with the given message when a condition is false;
 * checkMainThread passes only on the main looper's thread.
 */
package common;

import android.os.Looper;

public final class Checks {
    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkMainThread(String message) {
        checkState(message, Looper.myLooper() == Looper.getMainLooper());
    }
}

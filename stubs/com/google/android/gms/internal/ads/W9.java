// Stand-in for the ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class W9 {
    public static void q(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void s(String message) {
        Log.w("Ads", message);
    }
}

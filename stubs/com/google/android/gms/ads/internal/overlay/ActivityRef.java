// Stand-in for the ads SDK's holder of the ad's current Activity.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class ActivityRef {
    public Activity activity;

    public Activity g() {
        return activity;
    }
}

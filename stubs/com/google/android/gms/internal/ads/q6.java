// Stand-in for the ads SDK's custom-tabs check: some installed app offers the service.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public class q6 {
    public static boolean a(Context c) {
        Intent i = new Intent("android.support.customtabs.action.CustomTabsService");
        return !c.getPackageManager().queryIntentServices(i, 0).isEmpty();
    }
}

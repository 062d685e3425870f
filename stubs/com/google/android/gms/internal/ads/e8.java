// Stand-in for the ads SDK's open gmsg handler: keeps what it is asked in calls; a, b, c are
// URL helpers.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class e8 {
    public Bl o;
    public Object q;
    // What h answers: whether the intercept takes the URL.
    public boolean takes;
    public final List<String> calls = new ArrayList<>();

    void rec(Object... a) {
        calls.add(Arrays.toString(a));
    }

    // Orientation from "o": 7 portrait, 6 landscape, -1 unspecified.
    public static int a(Map params) {
        Object o = params.get("o");
        return "p".equals(o) ? 7 : "l".equals(o) ? 6 : -1;
    }

    // Adds the click signals, when there are any, as "ms".
    public static Uri b(Context c, Object signals, Uri u, Object view, Object activity) {
        return signals == null ? u : u.buildUpon().appendQueryParameter("ms", signals.toString()).build();
    }

    // A URL without a scheme gets https.
    public static Uri c(Uri u) {
        return u.getScheme() != null ? u : Uri.parse("https://" + u);
    }

    public void f(boolean external) {
        rec("f", external);
    }

    public void i(int code) {
        rec("i", code);
    }

    public void e(Object view, Map params, boolean intercept, String extra, boolean close) {
        rec("e", intercept, close);
    }

    public boolean h(Object view, Context c, String url, String extra) {
        rec("h", url);
        return takes;
    }
}

// Stand-in for the ads SDK's launch info: what an ad web view is asked to open.
package k1;

import android.content.Intent;

public class b_2 {
    public String i, url, m, p, c, f, e;
    public Intent intent;
    public Object listener;
    public boolean customTab;

    public b_2(String i, String url, String m, String p, String c, String f, String e, Intent intent,
            Object config, boolean customTab) {
        this(i, url, m, p, c, f, e, config);
        this.intent = intent;
        this.customTab = customTab;
    }

    public b_2(Intent intent, Object listener) {
        this.intent = intent;
        this.listener = listener;
    }

    public b_2(String i, String url, String m, String p, String c, String f, String e, Object listener) {
        this.i = i;
        this.url = url;
        this.m = m;
        this.p = p;
        this.c = c;
        this.f = f;
        this.e = e;
        this.listener = listener;
    }
}

// Stand-in for the ads SDK's attribution reporting: g reports errors and checks the permission.
package i1;

import android.content.Context;

public class k_2 {
    public static final k_2 A = new k_2();
    public final k_2 g = this;
    public String tag;
    public Throwable error;

    public void g(String tag, Throwable error) {
        this.tag = tag;
        this.error = error;
    }

    public boolean h(Context c) {
        return c.checkCallingOrSelfPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION") == 0;
    }
}

// Stand-in for the consent service's per-app component: consent information, form loader and the form's inputs.
package R1;

import android.app.Application;
import android.content.Context;
import com.google.android.gms.internal.ads.Aa;

public class c_2 {
    static c_2 last;
    public Object n;
    public Object p;
    public Object k;
    public Object l;
    public Object m;
    public Object o;
    public Object q;

    public static c_2 b(Context context) {
        Context app = context.getApplicationContext();
        if (last == null || ((I0.f_2) last.k).a != app) {
            last = new c_2((Application) app);
        }
        return last;
    }

    c_2(Application app) {
        // The stand-in form needs only the application of the form's inputs.
        k = l = m = o = new I0.f_2(app, 17);
        q = new Aa();
        k_2 loader = new k_2();
        loader.a = new I0.f_2(new d_2(this), 17);
        S_2 info = new S_2();
        info.a = new z_2(app.getSharedPreferences("consent", 0));
        info.c = loader;
        n = new I0.f_2(loader, 17);
        p = new I0.f_2(info, 17);
    }
}

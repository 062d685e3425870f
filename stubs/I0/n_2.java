// Stand-in for the consent service's info update, decided from the request's debug geography.
package I0;

import R1.S_2;
import android.content.Context;

public class n_2 implements Runnable {
    final Object c;
    final Object p;
    final Object ok;
    final Object fail;
    final Context activity;

    public n_2(Object client, Object activity, Object params, Object ok, Object fail) {
        c = client;
        this.activity = (Context) activity;
        p = params;
        this.ok = ok;
        this.fail = fail;
    }

    // Geography 1 (the EEA) requires consent (status 2) and readies a form; any other needs none (1).
    public void run() {
        try {
            S_2 info = (S_2) c;
            Object debug = ((b2.b_2) p).b;
            boolean eea = debug != null && ((R1.q_2) debug).a == 1;
            info.a.b.edit().putInt("consent_status", eea ? 2 : 1).apply();
            info.c.b.set(eea ? new R1.l_2(activity) : null);
        } catch (RuntimeException e) {
            ((U2.T_2) fail).a(new R1.Q_2(e.toString(), 1).a());
            return;
        }
        ((f_2) ok).b();
    }
}

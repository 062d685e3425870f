// Stand-in for the consent form's factories: kind 3 builds the form from the application and the loaded view; kind 4 is never asked here.
package D1;

import R1.L_2;
import android.app.Application;

public class f_2 extends L_2 {
    final Object app;
    final Object view;

    public f_2(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        app = a;
        view = e;
    }

    public Object d_4() {
        return new R1.i_2((Application) ((L_2) app).d_4(), (R1.l_2) ((L_2) view).d_4());
    }
}

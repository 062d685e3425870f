// Stand-in for the consent service's consent form: its view, shown once in a dialog.
package R1;

import android.app.Application;
import android.app.Dialog;
import com.google.android.gms.internal.ads.Sh;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class i_2 {
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference k = new AtomicReference();
    public final AtomicReference j = new AtomicReference();
    public boolean l;
    public Application a;
    public I0.f_2 b = new I0.f_2(null, 17);
    public l_2 g;
    public Object f;

    public i_2(Application app, l_2 view) {
        a = app;
        g = view;
        // A tap on the form stands for the user's answer: the dialog closes and show replies.
        view.setOnClickListener(v -> {
            ((Dialog) f).dismiss();
            a.unregisterActivityLifecycleCallbacks((g_2) k.get());
            ((W2.d_2) j.get()).a(null);
        });
    }

    public void a(Object success, Object failure) {
        ((Sh) success).a(this);
    }
}

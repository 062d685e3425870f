// Stand-in for the consent service's loaded form: the view it shows.
package R1;

import android.content.Context;
import android.view.View;

public class l_2 extends View {
    public String e;

    public l_2(Context context) {
        super(context);
    }

    // Keeps the last event sent to the form.
    public void a(String event, String args) {
        e = event;
    }
}

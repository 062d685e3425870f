// Stand-in for the consent service's debug settings, which are also their own builder.
package R1;

import android.content.Context;
import java.util.ArrayList;

public class q_2 {
    public int a;
    public ArrayList b = new ArrayList();

    public q_2(Context context) {
    }

    public Object a() {
        return this;
    }
}

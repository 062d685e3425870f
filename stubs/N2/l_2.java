// Stand-in for the Flutter method-call handler.
package N2;

import com.google.android.gms.internal.ads.Sh;

public interface l_2 {
    void i(Sh call, M2.j_2 result);
}

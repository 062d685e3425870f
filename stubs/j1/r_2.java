// Stand-in for the ads SDK's settings holder; c is its flag store.
package j1;

import com.google.android.gms.internal.ads.g6;

public class r_2 {
    public static final r_2 d = new r_2();
    public final g6 c = new g6();
}

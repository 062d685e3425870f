// Stand-in for the consent service's storage: its preferences and the keys it stored elsewhere.
package R1;

import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;

public class z_2 {
    public Object a;
    public SharedPreferences b;
    public final Set<String> c = new HashSet();

    public z_2(SharedPreferences prefs) {
        a = b = prefs;
    }

    public static void d(Object prefs, Set<String> keys) {
        SharedPreferences.Editor e = ((SharedPreferences) prefs).edit();
        for (String key : keys) {
            e.remove(key);
        }
        e.apply();
    }
}

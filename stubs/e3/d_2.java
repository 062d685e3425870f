// Stand-in for the Kotlin collections helper toList(Iterable).
package e3;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public static List B0(Iterable items) {
        // Always a fresh ArrayList, even when empty; Kotlin's toList gives a shared empty list.
        List list = new ArrayList();
        for (Object o : items) {
            list.add(o);
        }
        return list;
    }
}

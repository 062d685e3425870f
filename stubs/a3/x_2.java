// Stand-in for the web-view plug-in's instance manager: the ids of the objects it holds.
package a3;

import java.util.IdentityHashMap;

public class x_2 {
    public final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();

    public Long e(Object o) {
        return ids.get(o);
    }
}

// Stand-in for the data store that kind 2 starts: its data, its lock, and what it published.
package N;

import java.util.ArrayList;
import java.util.List;

public class Q_2 {
    public e_2 data = new e_2();
    public final Q_2 q = this;
    public final l0_2 lock = new l0_2();
    public final List published = new ArrayList();

    public static Object e(Q_2 store, boolean locked) {
        return store.data;
    }

    public l0_2 f() {
        return lock;
    }

    public void B(Object value) {
        published.add(value);
    }
}

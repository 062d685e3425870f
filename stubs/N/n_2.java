// Stand-in for a data store's init block: runs the starter's init tasks, then reads the data.
package N;

import app.consent.ConsentMessageHandler;
import java.util.List;

public class n_2 {
    final Q_2 store;
    final Object starter;

    public n_2(Q_2 store, Object starter, Object cont) {
        this.store = store;
        this.starter = starter;
    }

    Object a() {
        for (Object task : (List) ((ConsentMessageHandler) starter).third) {
            ((Runnable) task).run();
        }
        return Q_2.e(store, true);
    }
}

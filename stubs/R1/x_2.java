// Stand-in for the consent client's executor: work runs later on the main thread.
package R1;

import java.util.concurrent.Executor;

public class x_2 implements Executor {
    public void execute(Runnable r) {
        y_2.a.post(r);
    }
}

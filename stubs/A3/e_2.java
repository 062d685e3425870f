// Stand-in for the coroutine library's Mutex: c() locks (blocking), e(owner) unlocks.
package A3;

import java.util.concurrent.Semaphore;

public class e_2 extends Semaphore {
    public e_2() {
        super(1);
    }

    public void c() {
        acquireUninterruptibly();
    }

    /**
     * The owner is ignored, unlike the kotlinx.coroutines Mutex, whose unlock checks it.
     */
    public void e(Object owner) {
        release();
    }
}

// Stand-in for the coroutine library's job: its state k is an L_2 until it completes.
package s3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class X_2 {
    public static final AtomicReferenceFieldUpdater<X_2, Object> j =
            AtomicReferenceFieldUpdater.newUpdater(X_2.class, Object.class, "k");
    volatile Object k = new L_2() {
    };

    // Attaches to a parent job; parents are not tracked here.
    public void E(Object parent) {
    }
}

// Stand-in for the coroutine library's CompletableDeferred.
package s3;

public class l_2 extends X_2 {
    /**
     * active is ignored here; kotlinx starts an inactive job only when it is started.
     */
    public l_2(boolean active) {
    }

    // Completes once with v; false when already complete.
    public boolean H(Object v) {
        Object s = k;
        return s instanceof L_2 && j.compareAndSet(this, s, v);
    }
}

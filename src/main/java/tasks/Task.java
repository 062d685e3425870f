package tasks;

// Completes once, with a result or an exception.
public class Task {
    private boolean done;
    private Object result;
    private Exception error;

    /**
     * Later completions are ignored and return false; notifyAll wakes every waiting await().
     */
    synchronized boolean complete(Object result, Exception error) {
        if (done) {
            return false;
        }
        done = true;
        this.result = result;
        this.error = error;
        notifyAll();
        return true;
    }

    // Waits for completion; returns the result or throws the task's exception.
    public synchronized Object await() throws Exception {
        // A loop, not an if, because wait() can wake up spuriously.
        while (!done) {
            wait();
        }
        if (error != null) {
            throw error;
        }
        return result;
    }
}

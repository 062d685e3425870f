package runtime;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Runs tasks on the wrapped executor; kind 2 is the only one used.
public class ExecutorWrapper implements Executor {
    final Executor delegate;

    /**
     * kind is not kept, so every kind behaves the same.
     */
    public ExecutorWrapper(Executor delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }

    /**
     * Only an ExecutorService delegate can stop; for any other executor this does nothing.
     */
    public void shutdown() {
        if (delegate instanceof ExecutorService) {
            ((ExecutorService) delegate).shutdown();
        }
    }
}

/*
 * Caches the loader's first result using double-checked locking, so concurrent first callers share
 * one value.
 */
package components;

import providers.ValueProvider;

// Runs the loader once, on the first get().
public class LazyValue implements ValueProvider {
    private ValueProvider loader;
    /**
     * volatile makes a value written inside the lock visible to readers on the unlocked fast path.
     */
    private volatile Object value;

    public LazyValue(ValueProvider loader) {
        this.loader = loader;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = loader.get();
                    loader = null;
                }
            }
        }
        return value;
    }
}

/*
 * Builds a new HeartBeatStorage for a fixed context and storage key on every get call, so it can
 * be wrapped in LazyValue to build the storage only on first use.
 */
package application;

import android.content.Context;

import app.core.HeartBeatStorage;

import providers.ValueProvider;

public class StorageLoader implements ValueProvider {
    final Context context;
    final String storageKey;

    public StorageLoader(Context context, String storageKey) {
        this.context = context;
        this.storageKey = storageKey;
    }

    @Override
    public Object get() {
        return new HeartBeatStorage(context, storageKey);
    }
}

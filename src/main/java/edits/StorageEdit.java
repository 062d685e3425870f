package edits;

import app.core.HeartBeatStorage;

import datastore.MutablePrefs;
import datastore.PrefKey;

import functional.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Kind 2 clears the reported heartbeats: every date set emptied, count 0. The last date stays,
 * so the same day is not recorded again.
 */
public class StorageEdit implements Function {
    final int kind;

    /**
     * storage is not kept; only kind decides what invoke does.
     */
    public StorageEdit(HeartBeatStorage storage, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        MutablePrefs prefs = (MutablePrefs) arg;
        // Any other kind leaves prefs unchanged.
        if (kind == 2) {
            // Loops over a copy of the keys, so puts into the map cannot disturb the iteration.
            for (Object key : new ArrayList(prefs.asMap().keySet())) {
                if (prefs.get((PrefKey) key) instanceof Set) {
                    prefs.putSet((PrefKey) key, new HashSet());
                }
            }
            prefs.put(HeartBeatStorage.COUNT_KEY, 0L);
        }
        return null;
    }
}

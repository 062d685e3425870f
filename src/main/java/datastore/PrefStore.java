package datastore;

import android.content.SharedPreferences;

import functional.Function;

import java.util.Map;
import java.util.Set;

// Prefs kept in SharedPreferences, which keep Long, String and Set values as they are.
public class PrefStore {
    final SharedPreferences prefs;

    public PrefStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * A fresh snapshot of every entry, in a new MutablePrefs.
     */
    public synchronized MutablePrefs read() {
        MutablePrefs values = new MutablePrefs();
        for (Map.Entry e : prefs.getAll().entrySet()) {
            values.put(new PrefKey((String) e.getKey()), e.getValue());
        }
        return values;
    }

    // Runs fn on the caller's thread, then writes the result back before returning.
    public synchronized void edit(Function fn) {
        MutablePrefs values = read();
        fn.invoke(values);
        // Clears first, so keys dropped from values are deleted too; any value that is neither
        // Long nor Set must be a String, or the cast throws.
        SharedPreferences.Editor editor = prefs.edit().clear();
        for (Map.Entry e : (Set<Map.Entry>) values.map.entrySet()) {
            String key = ((PrefKey) e.getKey()).name;
            Object value = e.getValue();
            if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set) value);
            } else {
                editor.putString(key, (String) value);
            }
        }
        // commit writes synchronously, so the change is stored before edit returns.
        editor.commit();
    }
}

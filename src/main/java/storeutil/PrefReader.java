/*
 * Reads a pref value and returns the default when the key is absent or maps to null.
 */
package storeutil;

import datastore.MutablePrefs;
import datastore.PrefKey;

public final class PrefReader {
    public static Object readOrDefault(MutablePrefs prefs, PrefKey key, Object defaultValue) {
        Object value = prefs.get(key);
        return value == null ? defaultValue : value;
    }
}

package datastore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// The values an edit works on: String, Long or a Set of Strings under each key.
public class MutablePrefs {
    final HashMap map = new HashMap();

    public void put(PrefKey key, Object value) {
        map.put(key, value);
    }

    public void putSet(PrefKey key, Set value) {
        map.put(key, value);
    }

    public Object get(PrefKey key) {
        return map.get(key);
    }

    /**
     * Returns the live map, not a copy: changes through it reach the edit.
     */
    public Map asMap() {
        return map;
    }
}

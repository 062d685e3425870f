// Stand-in for the component runtime's container: the instances the host registers, by key.
package common;

import components.ComponentKey;

import providers.ValueProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Container {
    final HashMap entries = new HashMap();

    static Object key(Object key) {
        return key instanceof Class ? ComponentKey.of((Class) key) : key;
    }

    // key: a Class or a ComponentKey.
    public void add(Object key, Object value) {
        Set values = (Set) entries.get(key(key));
        if (values == null) {
            entries.put(key(key), values = new LinkedHashSet());
        }
        values.add(value);
    }

    public Set resolveAll(ComponentKey key) {
        Set values = (Set) entries.get(key);
        return values == null ? new LinkedHashSet() : new LinkedHashSet(values);
    }

    public Object resolveKey(ComponentKey key) {
        Iterator values = resolveAll(key).iterator();
        return values.hasNext() ? values.next() : null;
    }

    public Object resolve(Class type) {
        return resolveKey(ComponentKey.of(type));
    }

    public ValueProvider resolveProvider(Class type) {
        return () -> resolve(type);
    }
}

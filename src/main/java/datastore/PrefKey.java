/*
 * Names one preference entry; keys with equal names are equal and hash alike, so they work as map
 * keys.
 */
package datastore;

public final class PrefKey {
    public final String name;

    public PrefKey(String name) {
        this.name = name;
    }

    public boolean equals(Object o) {
        return o instanceof PrefKey && ((PrefKey) o).name.equals(name);
    }

    public int hashCode() {
        return name.hashCode();
    }
}

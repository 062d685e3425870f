/*
 * Map key that identifies a component by its Class: two keys are equal exactly when their classes
 * are equal, and equal keys hash alike.
 */
package components;

public final class ComponentKey {
    public final Class type;

    ComponentKey(Class type) {
        this.type = type;
    }

    public static ComponentKey of(Class type) {
        return new ComponentKey(type);
    }

    public boolean equals(Object o) {
        return o instanceof ComponentKey && ((ComponentKey) o).type.equals(type);
    }

    public int hashCode() {
        return type.hashCode();
    }
}

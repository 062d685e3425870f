// Stand-in for the services' object wrapper passed across binder calls.
package binder;

public class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}

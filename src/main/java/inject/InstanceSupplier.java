/*
 * Supplies an object on demand through a single no-argument get method.
 */
package inject;

public interface InstanceSupplier {
    Object get();
}

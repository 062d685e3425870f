/*
 * One-argument callback returning an Object; PrefStore.edit passes it the prefs snapshot.
 */
package functional;

public interface Function {
    Object invoke(Object arg);
}

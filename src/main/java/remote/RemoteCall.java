/*
 * Two-argument action that takes a target and a completion object.
 */
package remote;

public interface RemoteCall {
    void accept(Object target, Object completion);
}

/*
 * Base type for clients that expose one service object through getService.
 */
package common;

public abstract class ServiceClient {
    public abstract Object getService();
}

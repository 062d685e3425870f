/*
 * Supplies a user-agent string through one method.
 */
package platform;

public interface UserAgentProvider {
    String getUserAgent();
}

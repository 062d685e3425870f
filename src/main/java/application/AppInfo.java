/*
 * Holds an app's name and id and joins them with '+' into its storage key.
 */
package application;

public class AppInfo {
    public final String name;
    public final String appId;

    public AppInfo(String name, String appId) {
        this.name = name;
        this.appId = appId;
    }

    public String getStorageKey() {
        return name + "+" + appId;
    }
}

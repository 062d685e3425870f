/*
 * Notified after OverlayLauncher has started an activity.
 */
package overlay;

public interface LaunchCallback {
    void onLaunched();
}

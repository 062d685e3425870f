/*
 * Receives an install result code with serializable data, plus diagnostic notifications.
 */
package runtime;

import java.io.Serializable;

public interface InstallResultCallback {
    void onInstallResult(int code, Serializable data);

    void onDiagnostic();
}

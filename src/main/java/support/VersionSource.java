/*
 * Reports a module's remote and local versions; ModuleVersions has matching static methods.
 */
package support;

import android.content.Context;

public interface VersionSource {
    int getRemoteVersion(Context context, String module, boolean z);

    int getLocalVersion(Context context, String module);
}

package support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

// A module's version; 0 when the module is not there.
public final class ModuleVersions {
    // Remote: the module installed as its own package. z asks for a fresh answer, which the
    // package manager always gives.
    public static int queryRemoteVersion(Context context, String module, boolean z) {
        try {
            return context.getPackageManager().getPackageInfo(module, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed reads as version 0.
            return 0;
        }
    }

    // Local: bundled with the app, declared as meta-data "<module>.version" in its manifest.
    public static int queryLocalVersion(Context context, String module) {
        Bundle metaData = context.getApplicationInfo().metaData;
        // getInt gives 0 when the key is missing or holds no int.
        return metaData == null ? 0 : metaData.getInt(module + ".version");
    }
}

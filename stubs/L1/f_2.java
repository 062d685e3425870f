// Stand-in for the dynamite module loader's version query; same query as ModuleVersions.
package L1;

import android.content.Context;
import support.ModuleVersions;

public class f_2 {
    public static int d(Context context, String module, boolean z) {
        return ModuleVersions.queryRemoteVersion(context, module, z);
    }
}

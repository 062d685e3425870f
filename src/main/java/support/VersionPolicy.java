/*
 * Picks a VersionSelection for a module, given a context and a VersionSource.
 */
package support;

import android.content.Context;

public interface VersionPolicy {
    VersionSelection select(Context context, String module, VersionSource source);
}

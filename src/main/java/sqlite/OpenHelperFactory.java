/*
 * Creates an OpenHelper from the given configuration argument.
 */
package sqlite;

import com.google.android.gms.internal.ads.y2_2;

public interface OpenHelperFactory {
    OpenHelper createHelper(y2_2 configuration);
}

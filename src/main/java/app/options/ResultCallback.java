/*
 * A single-method callback invoked with one ha value.
 */
package app.options;

import com.google.android.gms.internal.ads.ha;

public interface ResultCallback {
    void onResult(ha result);
}

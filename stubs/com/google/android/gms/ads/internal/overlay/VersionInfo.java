// Stand-in for the ads SDK's version info; m tells whether the client jar is used.
package com.google.android.gms.ads.internal.overlay;

public class VersionInfo {
    public boolean m;
}

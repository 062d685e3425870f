// Stand-in for the ads SDK's overlay description (minified fields).
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import ads.AdEventListener;

import com.google.android.gms.internal.ads.Bh;

import overlay.LaunchIntent;

public class AdOverlayInfoParcel implements Parcelable {
    public int t;
    public Object l;
    public AdEventListener k;
    public Bh D;
    public ActivityRef m;
    public LaunchIntent j;
    public Object r;
    public VersionInfo v;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only t; the ads SDK's class also writes the rest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(t);
    }
}

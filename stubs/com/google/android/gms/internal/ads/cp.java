// Stand-in for an ad web view's settings: i0 intercepts opens, S allows attribution.
package com.google.android.gms.internal.ads;

public class cp {
    public boolean i0;
    public boolean S;
}

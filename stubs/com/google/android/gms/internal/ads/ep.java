// Stand-in for an ad web view's ad info; b is its extra info.
package com.google.android.gms.internal.ads;

public class ep {
    public String b;
}

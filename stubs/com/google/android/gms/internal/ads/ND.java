// Stand-in for the ads SDK's sized source; a is its size.
package com.google.android.gms.internal.ads;

public class ND {
    public int a;
}

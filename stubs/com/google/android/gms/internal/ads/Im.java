// Stand-in for Guava's Splitter on one separator; k is its splitting strategy.
package com.google.android.gms.internal.ads;

public class Im {
    final as m;
    public final Object k = new ns();

    Im(as m) {
        this.m = m;
    }

    public static Im E(as m) {
        return new Im(m);
    }
}

// Stand-in for Guava's CharMatcher.is(a).
package com.google.android.gms.internal.ads;

public class as {
    public final char a;

    public as(char a) {
        this.a = a;
    }
}

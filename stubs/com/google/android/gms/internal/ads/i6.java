// Stand-in for the ads SDK's flag definitions, each with its default (off, 0 or "").
package com.google.android.gms.internal.ads;

public class i6 {
    public static final E6 z8 = new E6(false), t5 = new E6(false), W8 = new E6(false),
            T9 = new E6(false), Q3 = new E6(false), W3 = new E6(false), U3 = new E6(false),
            e7 = new E6(false), f7 = new E6(false), t7 = new E6(false), G8 = new E6(0), V3 = new E6("");
}

// Stand-in for the ads SDK's build info; j is its script version.
package com.google.android.gms.internal.ads;

public class Cc {
    static final Cc A = new Cc();
    public final String j = "12451000.0";

    public static Cc b() {
        return A;
    }
}

// Stand-in for the crypto library's output-prefix variant (TINK, CRUNCHY, NO_PREFIX).
package com.google.android.gms.internal.ads;

public class dv {
    public static final dv l = new dv("TINK");
    public static final dv m = new dv("CRUNCHY");
    public static final dv n = new dv("NO_PREFIX");
    final String name;

    public dv(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

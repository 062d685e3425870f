// Stand-in for the ads SDK's gmsg dispatcher: keeps the parsed params, list and tag it gets.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

public class Yd {
    public Map a;
    public List b;
    public String c;

    public void i(Map a, List b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

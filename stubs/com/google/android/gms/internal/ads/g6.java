// Stand-in for the ads SDK's flag store: a flag's value is what the host set, else its default.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class g6 {
    public final HashMap<Object, Object> set = new HashMap<>();

    public Object a(Object flag) {
        return set.getOrDefault(flag, ((E6) flag).b);
    }
}

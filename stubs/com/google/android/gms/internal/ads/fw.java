// Stand-in for the crypto library's serialization registry: key serializers, key parsers,
// parameters serializers, parameters parsers.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class fw {
    public final Map a = new HashMap(), b = new HashMap(), c = new HashMap(), d = new HashMap();
}

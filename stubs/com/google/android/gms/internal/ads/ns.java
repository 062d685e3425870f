// Stand-in for Guava's splitting strategy: splits on the splitter's separator.
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.regex.Pattern;

public class ns {
    public Object b(Object splitter, CharSequence s) {
        String sep = Pattern.quote(String.valueOf(((Im) splitter).m.a));
        return new ms(Arrays.asList((Object[]) s.toString().split(sep, -1)).iterator());
    }
}

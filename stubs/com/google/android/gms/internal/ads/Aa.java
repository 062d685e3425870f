// Stand-in for the ads SDK's query-info entry point; generator is set when the SDK has one.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Aa {
    public static fc generator;

    public static fc q(Context context) {
        return generator;
    }
}

// Stand-in for the ads SDK's result value handed to a ResultCallback.
package com.google.android.gms.internal.ads;

public class ha {
}

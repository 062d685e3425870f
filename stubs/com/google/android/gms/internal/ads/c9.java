// Stand-in for the ads SDK's callback that kind 7 holds.
package com.google.android.gms.internal.ads;

public interface c9 {
}

// Stand-in for the ads SDK's overlay-opened hook.
package com.google.android.gms.internal.ads;

public interface Bh {
    void A();
}

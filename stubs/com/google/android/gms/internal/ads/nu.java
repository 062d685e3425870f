// Stand-in for the ads SDK's future callback: r on success, A on failure.
package com.google.android.gms.internal.ads;

public interface nu {
    void A(Throwable t);

    void r(Object o);
}

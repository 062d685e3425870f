// Stand-in for the ads SDK's intercept handler; b records a signal event.
package com.google.android.gms.internal.ads;

public class Bl {
    public Object last;

    public void b(Object event) {
        last = event;
    }
}

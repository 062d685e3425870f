// Stand-in for the ads SDK's ad web view event sink: a(event, data) fires an event to the ad.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface E8 {
    void a(String event, Map data);
}

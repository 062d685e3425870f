package mobileads;

import java.util.HashMap;

// Ads (here the WebViews the web-view host registers) under their ids.
public class AdInstanceManager {
    final HashMap ads = new HashMap();

    /**
     * Registering an id that is already present replaces the earlier ad.
     */
    public void register(int id, Object ad) {
        ads.put(id, ad);
    }

    public Object findById(int id) {
        return ads.get(id);
    }
}

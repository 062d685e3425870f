// Stand-in for the ads SDK's shared state; service is set once the SDK is initialised.
package ads;

public class MobileAdsState {
    static final MobileAdsState INSTANCE = new MobileAdsState();
    public final Object lock = new Object();
    public Object service;

    public static MobileAdsState getInstance() {
        return INSTANCE;
    }
}

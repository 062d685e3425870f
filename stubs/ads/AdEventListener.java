// Stand-in for the ads SDK's ad event listener.
package ads;

public interface AdEventListener {
    void onEvent();
}

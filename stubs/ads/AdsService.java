// Stand-in for the ads service: keeps the debug-menu ad unit, muted flag and volume it is given.
package ads;

import android.os.RemoteException;

import binder.ObjectWrapper;

public class AdsService {
    public String debugMenuAdUnit;
    public boolean muted;
    public float volume = 1;

    public void showDebugMenu(ObjectWrapper context, String adUnitId) throws RemoteException {
        debugMenuAdUnit = adUnitId;
    }

    public void setMuted(boolean muted) throws RemoteException {
        this.muted = muted;
    }

    public void setVolume(float volume) throws RemoteException {
        this.volume = volume;
    }
}

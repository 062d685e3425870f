// Stand-in for the AppSet service (a host): reads the request and calls back with the app's id.
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

public class AppSetServiceProxy extends Binder {
    public IBinder remoteBinder = this;
    public final String appSetId = UUID.randomUUID().toString();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (code != 1 || data.readInt() != 1 || (data.readInt() & 0xFFFF) != 20293) {
            reply.writeException(new IllegalArgumentException("Bad AppSet request"));
            return true;
        }
        int length = data.readInt();
        data.setDataPosition(data.dataPosition() + length);
        IBinder callback = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        answer.writeString(appSetId);
        try {
            callback.transact(1, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        reply.writeNoException();
        return true;
    }
}

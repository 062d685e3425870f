// Stand-in for the AppSet callback binder: the service calls it with the app-set id.
package appset;

import android.os.Binder;
import android.os.Parcel;

import tasks.TaskSource;

public class AppSetCallback extends Binder {
    final TaskSource source;

    public AppSetCallback(TaskSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.setResult(data.readString());
        return true;
    }
}

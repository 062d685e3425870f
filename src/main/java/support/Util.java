/*
 * Task helpers plus Parcel header writing. forResult returns a Task that is already completed, and
 * callOn completes its Task on the executor's thread with the callable's result or exception.
 * beginHeader and finishHeader must be called as a pair around the body.
 */
package support;

import android.os.Parcel;

import datastore.PrefKey;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;
import tasks.TaskSource;

public final class Util {
    public static Task forResult(Object result) {
        TaskSource source = new TaskSource();
        source.setResult(result);
        return source.task;
    }

    public static Task callOn(Executor executor, Callable callable) {
        TaskSource source = new TaskSource();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.task;
    }

    public static PrefKey stringSetKey(String name) {
        return new PrefKey(name);
    }

    // Header: (id | 0xFFFF0000), then the length written by finishHeader. Returns the body start.
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the length slot that beginHeader reserved. For example, with a header at 0,
        // the body starts at 8; if the body ends at 20, 12 is written at 4 and the position goes
        // back to 20.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}

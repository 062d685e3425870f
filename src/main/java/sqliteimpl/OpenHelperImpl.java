/*
 * Adapts SQLiteOpenHelper to OpenHelper, forwarding onCreate and onUpgrade to the callback and
 * taking the database version from callback.version.
 */
package sqliteimpl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.internal.ads.KB;

import java.io.File;

import sqlite.OpenHelper;

// With noBackup the named database lives in the no-backup directory.
public class OpenHelperImpl extends SQLiteOpenHelper implements OpenHelper {
    public final KB callback;
    public final boolean noBackup;

    public OpenHelperImpl(Context context, String name, KB callback, boolean noBackup) {
        // With noBackup, a name becomes a path under getNoBackupFilesDir, which Android leaves out
        // of backups; for example, "x.db" becomes "<noBackupDir>/x.db". A null name stays null,
        // and SQLiteOpenHelper then opens an in-memory database.
        super(context, noBackup && name != null ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null, callback.version);
        this.callback = callback;
        this.noBackup = noBackup;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created.
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
        callback.onUpgrade(db, from, to);
    }
}

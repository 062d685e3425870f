/*
 * Exposes a database name and a writable SQLiteDatabase; OpenHelperImpl implements it.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
    String getDatabaseName();

    SQLiteDatabase getWritableDatabase();
}

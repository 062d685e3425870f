// Stand-in for the database open callback: version, create and upgrade.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public abstract class KB {
    public final int version;

    public KB(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int from, int to);
}

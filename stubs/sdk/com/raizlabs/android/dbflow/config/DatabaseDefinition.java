// Stand-in for DBFlow 4, which no registry serves: the one SQLite database that the
// generated *_Table adapters work on.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class DatabaseDefinition {

    private final SQLiteOpenHelper helper;

    DatabaseDefinition(Context context) {
        // Tables are made when their adapter is first used, so there is nothing to create here.
        helper = new SQLiteOpenHelper(context, "dbflow.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DatabaseWrapper getWritableDatabase() {
        return new DatabaseWrapper(helper.getWritableDatabase());
    }
}

// Stand-in for DBFlow 4, which no registry serves: a compiled statement whose binders take nulls.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Unlike DBFlow 4's DatabaseStatement, which is an interface, this is a final class without
 * bindString, bindDouble, bindBlob or the simpleQuery methods.
 */
public final class DatabaseStatement implements AutoCloseable {

    private final SQLiteStatement statement;

    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindStringOrNull(int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    public void bindNumberOrNull(int index, Number value) {
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value.longValue());
    }

    public void bindDoubleOrNull(int index, Double value) {
        if (value == null) statement.bindNull(index); else statement.bindDouble(index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        statement.close();
    }
}

// Stand-in for DBFlow 4, which no registry serves: a cursor read by column name, a missing or NULL
// column giving the default.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Unlike DBFlow 4's FlowCursor, this one has no getters by column index and none for float, short,
 * boolean or blob values.
 */
public final class FlowCursor extends CursorWrapper {

    FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int present(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? null : getString(index);
    }

    public long getLongOrDefault(String columnName) {
        int index = present(columnName);
        return index == -1 ? 0L : getLong(index);
    }

    public Integer getIntOrDefault(String columnName, Integer defaultValue) {
        int index = present(columnName);
        return index == -1 ? defaultValue : Integer.valueOf(getInt(index));
    }

    public Double getDoubleOrDefault(String columnName, Double defaultValue) {
        int index = present(columnName);
        return index == -1 ? defaultValue : Double.valueOf(getDouble(index));
    }
}

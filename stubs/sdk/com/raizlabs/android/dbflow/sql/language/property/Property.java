// Stand-in for DBFlow 4, which no registry serves: a typed column, for conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;

public class Property<T> implements IProperty<Property<T>> {

    private final String columnName;

    /**
     * This stub drops the table argument; DBFlow's Property keeps it for getTable.
     */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    /** column = value; a null value matches NULL. */
    public SQLOperator eq(T value) {
        return (sql, args) -> {
            sql.append(QueryBuilder.quoteIfNeeded(columnName));
            if (value == null) {
                sql.append(" IS NULL");
            } else {
                sql.append("=?");
                args.add(value.toString());
            }
        };
    }
}

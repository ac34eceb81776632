// Stand-in for DBFlow 4, which no registry serves: SELECT and SELECT COUNT queries on one table,
// run on FlowManager's database unless a DatabaseWrapper is given.
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public final class SQLite {

    private SQLite() {
    }

    public static Select select() {
        return new Select();
    }

    /**
     * This stub ignores the count and gives the same Select as select(). DBFlow selects COUNT(*)
     * here, so queryList and querySingle load whole rows instead of a count.
     */
    public static Select selectCountOf() {
        return new Select();
    }

    public static final class Select {
        public <T> Where<T> from(Class<T> table) {
            return new Where<>(table);
        }
    }

    public static final class Where<T> {
        private final Class<T> table;
        private final OperatorGroup conditions = OperatorGroup.clause();

        Where(Class<T> table) {
            this.table = table;
        }

        public Where<T> where(SQLOperator... conditions) {
            for (SQLOperator condition : conditions) {
                this.conditions.and(condition);
            }
            return this;
        }

        public Where<T> and(SQLOperator condition) {
            conditions.and(condition);
            return this;
        }

        public boolean hasData(DatabaseWrapper wrapper) {
            List<String> args = new ArrayList<>();
            String sql = query("SELECT COUNT(*)", args);
            return DatabaseUtils.longForQuery(wrapper.getDatabase(), sql, args.toArray(new String[0])) > 0;
        }

        public List<T> queryList() {
            return load("");
        }

        public T querySingle() {
            List<T> models = load(" LIMIT 1");
            return models.isEmpty() ? null : models.get(0);
        }

        private List<T> load(String limit) {
            ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
            List<String> args = new ArrayList<>();
            String sql = query("SELECT *", args) + limit;
            List<T> models = new ArrayList<>();
            try (FlowCursor cursor = FlowManager.getDatabase().getWritableDatabase().rawQuery(sql, args.toArray(new String[0]))) {
                while (cursor.moveToNext()) {
                    T model = adapter.newInstance();
                    adapter.loadFromCursor(cursor, model);
                    models.add(model);
                }
            }
            return models;
        }

        private String query(String select, List<String> args) {
            StringBuilder sql = new StringBuilder(select).append(" FROM ").append(FlowManager.getTableName(table)).append(" WHERE ");
            conditions.appendTo(sql, args);
            return sql.toString();
        }
    }
}

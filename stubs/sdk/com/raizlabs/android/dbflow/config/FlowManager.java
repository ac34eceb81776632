// Stand-in for DBFlow 4, which no registry serves: it finds the adapter of a model class
// by the generated name <Model>_Table and creates its table on first use.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public final class FlowManager {

    private static DatabaseDefinition database;
    private static final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    private FlowManager() {
    }

    public static synchronized void init(Context context) {
        if (database == null) {
            database = new DatabaseDefinition(context.getApplicationContext());
        }
    }

    public static synchronized DatabaseDefinition getDatabase() {
        if (database == null) {
            throw new IllegalStateException("FlowManager.init has not been called");
        }
        return database;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(table);
        if (adapter == null) {
            try {
                adapter = (ModelAdapter<T>) Class.forName(table.getName() + "_Table")
                        .getConstructor(DatabaseDefinition.class).newInstance(getDatabase());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No adapter for " + table, e);
            }
            adapters.put(table, adapter);
            // This stub creates a table the first time its adapter is looked up, while DBFlow
            // creates every table when it first opens the database.
            getDatabase().getWritableDatabase().execSQL(adapter.getCreationQuery());
        }
        return adapter;
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}

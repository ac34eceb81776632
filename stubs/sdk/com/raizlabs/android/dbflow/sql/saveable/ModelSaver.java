// Stand-in for DBFlow 4, which no registry serves: saves a model, after its foreign keys, as an
// update when its row exists and as an insert otherwise.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class ModelSaver<T> {

    private ModelAdapter<T> adapter;

    public void setModelAdapter(ModelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public boolean save(T model, DatabaseWrapper wrapper) {
        adapter.saveForeignKeys(model, wrapper);
        if (adapter.exists(model, wrapper)) {
            try (DatabaseStatement statement = wrapper.compileStatement(adapter.getUpdateStatementQuery())) {
                adapter.bindToUpdateStatement(statement, model);
                // This stub returns false when the update changes no row, while DBFlow's saver
                // then inserts the model instead.
                return statement.executeUpdateDelete() > 0;
            }
        }
        try (DatabaseStatement statement = wrapper.compileStatement(adapter.getInsertStatementQuery())) {
            adapter.bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            if (id != -1) {
                adapter.updateAutoIncrement(model, id);
            }
            return id != -1;
        }
    }
}

// Stand-in for DBFlow 4, which no registry serves: the saver of tables with an auto-increment id
// (ModelSaver already inserts without the id and stores the new one).
package com.raizlabs.android.dbflow.sql.saveable;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {
}

// Stand-in for DBFlow 4, which no registry serves: a column of a table.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty<P extends IProperty> {
}

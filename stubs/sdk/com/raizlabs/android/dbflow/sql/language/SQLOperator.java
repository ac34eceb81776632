// Stand-in for DBFlow 4, which no registry serves: a piece of a WHERE clause, its values given
// as parameters.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendTo(StringBuilder sql, List<String> args);
}

/*
 * Maps Service objects to the `Service` SQLite table through DBFlow's ModelAdapter: the columns,
 * the SQL text, and how statements and cursors are bound. Every statement uses the same column
 * order, name, categoryCode, durationInMinutes, displayOrder, family, description, image, and each
 * bind method must follow it. categoryCode is the only primary key, so updates, deletes and exists
 * checks find a row by that one value. loadFromCursor fills an instance that newInstance supplies.
 */
package pl.quanenex.ajeanlouisdavid.model.service;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Service_Table extends ModelAdapter<Service> {

    /**
     * Typed column handles for building queries. Each one points at a column of the same name on
     * Service.
     */
    public static final Property<String> name = new Property<>(Service.class, "name");

    public static final Property<String> categoryCode = new Property<>(Service.class, "categoryCode");

    public static final Property<Integer> durationInMinutes = new Property<>(Service.class, "durationInMinutes");

    public static final Property<Integer> displayOrder = new Property<>(Service.class, "displayOrder");

    public static final Property<String> family = new Property<>(Service.class, "family");

    public static final Property<String> description = new Property<>(Service.class, "description");

    public static final Property<String> image = new Property<>(Service.class, "image");

    /**
     * Lists the columns in the same order as the insert SQL and the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{name, categoryCode, durationInMinutes, displayOrder, family, description, image};

    public Service_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    @NonNull
    public final Class<Service> getModelClass() {
        return Service.class;
    }

    @Override
    @SuppressWarnings("deprecation")
    @NonNull
    public final Property getProperty(String columnName) {
        // Wraps the name in backticks if it lacks them, so "name" and "`name`" both reach the same
        // case below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`name`":
                return name;

            case "`categoryCode`":
                return categoryCode;

            case "`durationInMinutes`":
                return durationInMinutes;

            case "`displayOrder`":
                return displayOrder;

            case "`family`":
                return family;

            case "`description`":
                return description;

            case "`image`":
                return image;

            default:
                // A column this table doesn't have throws instead of returning null, so a caller
                // that passes another table's column fails at once.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    @NonNull
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    @NonNull
    public final String getTableName() {
        return "`Service`";
    }

    @Override
    public final void bindToInsertValues(@NonNull ContentValues values, Service model) {
        values.put("`name`", model.name);
        values.put("`categoryCode`", model.categoryCode);
        // The two Integer fields may be null. ContentValues then stores an SQL NULL for them, not
        // zero.
        values.put("`durationInMinutes`", model.durationInMinutes);
        values.put("`displayOrder`", model.displayOrder);
        values.put("`family`", model.family);
        values.put("`description`", model.description);
        values.put("`image`", model.image);
    }

    @Override
    public final void bindToInsertStatement(@NonNull DatabaseStatement statement, Service model, int start) {
        // start shifts every index, so these seven values can follow placeholders bound earlier in
        // the same statement. With start 0 they fill positions 1 to 7 in the order of
        // getCompiledStatementQuery.
        statement.bindStringOrNull(start + 1, model.name);
        statement.bindStringOrNull(start + 2, model.categoryCode);
        statement.bindNumberOrNull(start + 3, model.durationInMinutes);
        statement.bindNumberOrNull(start + 4, model.displayOrder);
        statement.bindStringOrNull(start + 5, model.family);
        statement.bindStringOrNull(start + 6, model.description);
        statement.bindStringOrNull(start + 7, model.image);
    }

    @Override
    public final void bindToUpdateStatement(@NonNull DatabaseStatement statement, Service model) {
        // Positions 1 to 7 fill the SET list of getUpdateStatementQuery in column order.
        statement.bindStringOrNull(1, model.name);
        statement.bindStringOrNull(2, model.categoryCode);
        statement.bindNumberOrNull(3, model.durationInMinutes);
        statement.bindNumberOrNull(4, model.displayOrder);
        statement.bindStringOrNull(5, model.family);
        statement.bindStringOrNull(6, model.description);
        statement.bindStringOrNull(7, model.image);
        // Position 8 is the WHERE key. It takes the model's current categoryCode, so the update
        // can only match the row whose key equals that value.
        statement.bindStringOrNull(8, model.categoryCode);
    }

    @Override
    public final void bindToDeleteStatement(@NonNull DatabaseStatement statement, Service model) {
        // Binds the single placeholder in getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.categoryCode);
    }

    @Override
    public final void loadFromCursor(@NonNull FlowCursor cursor, Service model) {
        model.name = cursor.getStringOrDefault("name");
        model.categoryCode = cursor.getStringOrDefault("categoryCode");
        // The explicit null default means a NULL or missing column gives a null Integer rather
        // than 0. This matches how the parcel code treats these fields.
        model.durationInMinutes = cursor.getIntOrDefault("durationInMinutes", null);
        model.displayOrder = cursor.getIntOrDefault("displayOrder", null);
        model.family = cursor.getStringOrDefault("family");
        model.description = cursor.getStringOrDefault("description");
        model.image = cursor.getStringOrDefault("image");
    }

    @Override
    public final boolean exists(Service model, @NonNull DatabaseWrapper wrapper) {
        // Counts rows that match the primary-key clause and reports whether that count is above
        // zero.
        return SQLite.selectCountOf()
                .from(Service.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    @NonNull
    public final OperatorGroup getPrimaryConditionClause(Service model) {
        OperatorGroup clause = OperatorGroup.clause();
        // categoryCode is the only key column, so the clause holds a single equality.
        clause.and(categoryCode.eq(model.categoryCode));
        return clause;
    }

    @Override
    @NonNull
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against a database where the table already exists without an
        // error.
        return "CREATE TABLE IF NOT EXISTS `Service`(`name` TEXT, `categoryCode` TEXT, `durationInMinutes` INTEGER, `displayOrder` INTEGER, `family` TEXT, `description` TEXT, `image` TEXT, PRIMARY KEY(`categoryCode`))";
    }

    @Override
    @NonNull
    public final String getCompiledStatementQuery() {
        // The placeholder order must match bindToInsertStatement's start + 1 to start + 7.
        return "INSERT INTO `Service`(`name`,`categoryCode`,`durationInMinutes`,`displayOrder`,`family`,`description`,`image`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    @NonNull
    public final String getUpdateStatementQuery() {
        // Eight placeholders: seven SET values and then the key, matching bindToUpdateStatement.
        return "UPDATE `Service` SET `name`=?,`categoryCode`=?,`durationInMinutes`=?,`displayOrder`=?,`family`=?,`description`=?,`image`=? WHERE `categoryCode`=?";
    }

    @Override
    @NonNull
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Service` WHERE `categoryCode`=?";
    }

    @Override
    @NonNull
    public final Service newInstance() {
        return new Service();
    }
}

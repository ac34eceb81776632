/*
 * DBFlow model adapter that maps Geolocation to the `Geolocation` SQLite table, with columns id,
 * latitude and longitude. It supplies the SQL text for create, insert, update and delete, and
 * binds model fields to the matching placeholders. It reads rows back into a model, and copies the
 * id that the database generates back into the model after an insert. The insert path leaves id
 * out so SQLite assigns it; the compiled-statement and update paths include it.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Geolocation_Table extends ModelAdapter<Geolocation> {

    public static final Property<Long> id = new Property<>(Geolocation.class, "id");

    public static final Property<Double> latitude = new Property<>(Geolocation.class, "latitude");

    public static final Property<Double> longitude = new Property<>(Geolocation.class, "longitude");

    /**
     * The column order here, id then latitude then longitude, is the same order used in the
     * creation and compiled insert queries.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, latitude, longitude};
    public Geolocation_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Geolocation> getModelClass() {
        return Geolocation.class;
    }

    @Override
    public final Geolocation newInstance() {
        return new Geolocation();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first means both "id" and "`id`" match the case labels; any other name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`latitude`": {
                return latitude;
            }
            case "`longitude`": {
                return longitude;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(Geolocation model, Number id) {
        // Called with the key produced by an insert, so the model now holds the id the database
        // assigned.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(Geolocation model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getTableName() {
        return "`Geolocation`";
    }

    @Override
    public final ModelSaver<Geolocation> createSingleModelSaver() {
        // The auto-increment saver goes with the insert query, which leaves id out; the generated
        // key then comes back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Geolocation model) {
        // Leaves id out so that the AUTOINCREMENT column picks the value.
        values.put("`latitude`", model.latitude);
        values.put("`longitude`", model.longitude);
    }

    @Override
    public final void bindToContentValues(ContentValues values, Geolocation model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Geolocation model, int start) {
        statement.bindDoubleOrNull(start + 1, model.latitude);
        statement.bindDoubleOrNull(start + 2, model.longitude);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Geolocation model) {
        // Id at position 1 matches the first placeholder of the compiled insert query.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Geolocation model) {
        // The id is bound twice: at 1 for "SET `id`=?" and at 4 for the WHERE clause, so the row
        // keeps its key.
        statement.bindLong(1, model.id);
        statement.bindDoubleOrNull(2, model.latitude);
        statement.bindDoubleOrNull(3, model.longitude);
        statement.bindLong(4, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Geolocation model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Geolocation model) {
        model.id = cursor.getLongOrDefault("id");
        // A null column stays null in the model instead of becoming 0.0.
        model.latitude = cursor.getDoubleOrDefault("latitude", null);
        model.longitude = cursor.getDoubleOrDefault("longitude", null);
    }

    @Override
    public final boolean exists(Geolocation model, DatabaseWrapper wrapper) {
        // An id of 0 or less is taken as never saved and returns false without running a query;
        // otherwise a row with that id has to exist.
        return model.id > 0 && SQLite.selectCountOf()
                .from(Geolocation.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Geolocation model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite generate each new id; both coordinates
        // are nullable REAL columns.
        return "CREATE TABLE IF NOT EXISTS `Geolocation`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` REAL, `longitude` REAL)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Geolocation`(`latitude`,`longitude`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Geolocation` SET `id`=?,`latitude`=?,`longitude`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Geolocation` WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Geolocation`(`id`,`latitude`,`longitude`) VALUES (?,?,?)";
    }
}

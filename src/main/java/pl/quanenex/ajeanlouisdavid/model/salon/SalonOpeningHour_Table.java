/*
 * Maps SalonOpeningHour objects to and from the SalonOpeningHour SQLite table for DBFlow: one row
 * per opening date, holding from and until times as text and a salon number under an
 * auto-incremented id. The static Property fields name each column for typed queries, and
 * getProperty turns a column name back into one of them. Writes use one of three statement shapes:
 * an insert that leaves id to the database, a full insert that binds id first, and an update that
 * binds id both as a value and in its WHERE clause. Reads rebuild a model column by column in
 * loadFromCursor.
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

public final class SalonOpeningHour_Table extends ModelAdapter<SalonOpeningHour> {

    public static final Property<Long> id = new Property<Long>(SalonOpeningHour.class, "id");

    public static final Property<String> openUntil = new Property<String>(SalonOpeningHour.class, "openUntil");

    public static final Property<String> openingHoursDate = new Property<String>(SalonOpeningHour.class, "openingHoursDate");

    public static final Property<String> openFrom = new Property<String>(SalonOpeningHour.class, "openFrom");

    public static final Property<Integer> salonNumber = new Property<Integer>(SalonOpeningHour.class, "salonNumber");

    /**
     * The column order here is the same as in getCompiledStatementQuery and getCreationQuery, so a
     * new column has to be added in the same place in all of them.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, openUntil, openingHoursDate, openFrom, salonNumber};

    public SalonOpeningHour_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SalonOpeningHour> getModelClass() {
        return SalonOpeningHour.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps an unquoted name in backticks, so "id" and "`id`" reach the same
        // case. Any other name, including a column of another table, throws.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch (quotedName) {
            case "`openingHoursDate`":
                return openingHoursDate;
            case "`openUntil`":
                return openUntil;
            case "`openFrom`":
                return openFrom;
            case "`id`":
                return id;
            case "`salonNumber`":
                return salonNumber;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(SalonOpeningHour model, Number id) {
        // Receives the key the database assigned after an insert; longValue() narrows whatever
        // Number type arrives to the long id field.
        model.id = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(SalonOpeningHour model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must stay the name of the INTEGER PRIMARY KEY AUTOINCREMENT column in getCreationQuery.
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, SalonOpeningHour model) {
        // Leaves out id so SQLite fills the AUTOINCREMENT column itself. The keys carry backticks
        // to match the quoted column names of the table.
        values.put("`openUntil`", model.getOpenUntil());
        values.put("`openingHoursDate`", model.getOpeningHoursDate());
        values.put("`openFrom`", model.getOpenFrom());
        values.put("`salonNumber`", model.getSalonNumber());
    }

    @Override
    public final void bindToContentValues(ContentValues values, SalonOpeningHour model) {
        // Puts id ahead of the other four columns, for writes that must keep the key the model
        // already has.
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SalonOpeningHour model, int start) {
        // Positions are offset by start. With start 0 the four values fill ?1 to ?4 of
        // getInsertStatementQuery. bindToStatement passes 1, so they fill ?2 to ?5 of
        // getCompiledStatementQuery, after id.
        statement.bindStringOrNull(1 + start, model.getOpenUntil());
        statement.bindStringOrNull(2 + start, model.getOpeningHoursDate());
        statement.bindStringOrNull(3 + start, model.getOpenFrom());
        // bindNumberOrNull binds SQL NULL when salonNumber is null instead of unboxing it.
        statement.bindNumberOrNull(4 + start, model.getSalonNumber());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, SalonOpeningHour model) {
        // id takes ?1, the first column of getCompiledStatementQuery, which is why every other
        // value is shifted by one.
        statement.bindLong(1, model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SalonOpeningHour model) {
        // ?1 writes id back in the SET list and ?6 is the same id in WHERE `id`=?. If ?6 were left
        // unbound it would be NULL, and the update would match no row.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.getOpenUntil());
        statement.bindStringOrNull(3, model.getOpeningHoursDate());
        statement.bindStringOrNull(4, model.getOpenFrom());
        statement.bindNumberOrNull(5, model.getSalonNumber());
        statement.bindLong(6, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SalonOpeningHour model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SalonOpeningHour model) {
        // Each getXOrDefault call falls back to a default when the column is absent from the
        // cursor or holds NULL.
        model.id = cursor.getLongOrDefault("id");
        model.setOpenUntil(cursor.getStringOrDefault("openUntil"));
        model.setOpeningHoursDate(cursor.getStringOrDefault("openingHoursDate"));
        model.setOpenFrom(cursor.getStringOrDefault("openFrom"));
        // Passing null as the default keeps a missing salon number null rather than 0.
        model.setSalonNumber(cursor.getIntOrDefault("salonNumber", null));
    }

    @Override
    public final boolean exists(SalonOpeningHour model, DatabaseWrapper wrapper) {
        // An id of 0 or below counts as never saved and returns false without a query. Otherwise a
        // COUNT on the id decides whether the row exists.
        return model.id > 0L && SQLite.selectCountOf().from(SalonOpeningHour.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SalonOpeningHour model) {
        OperatorGroup clause = OperatorGroup.clause();
        // id is the only key, so this one equality is the whole primary clause used by exists.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // id is absent here and is left for AUTOINCREMENT to assign. This query has four
        // placeholders, against five in the compiled query below.
        return "INSERT INTO `SalonOpeningHour`(`openUntil`,`openingHoursDate`,`openFrom`,`salonNumber`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `SalonOpeningHour`(`id`,`openUntil`,`openingHoursDate`,`openFrom`,`salonNumber`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `SalonOpeningHour` SET `id`=?,`openUntil`=?,`openingHoursDate`=?,`openFrom`=?,`salonNumber`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SalonOpeningHour` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`SalonOpeningHour`";
    }

    @Override
    public final SalonOpeningHour newInstance() {
        return new SalonOpeningHour();
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes a repeated call do nothing, so an existing table keeps its old
        // column set.
        return "CREATE TABLE IF NOT EXISTS `SalonOpeningHour`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `openUntil` TEXT, `openingHoursDate` TEXT, `openFrom` TEXT, `salonNumber` INTEGER)";
    }

    @Override
    public final ModelSaver<SalonOpeningHour> createSingleModelSaver() {
        // This saver works with the auto-increment hooks above (getAutoIncrementingColumnName,
        // getAutoIncrementingId, updateAutoIncrement).
        return new AutoIncrementModelSaver<SalonOpeningHour>();
    }
}

/*
 * Maps SalonSalesforce objects to the SalonSalesforce SQLite table, keyed by a text id. Each row
 * holds a name, address, email and notes, and links to one Geolocation row through geolocation_id.
 * On write, saveForeignKeys stores the linked Geolocation, and the bind methods then put only its
 * id into the row, or SQL NULL when there is none. On read, loadFromCursor fills the text columns
 * and runs a separate query for the Geolocation that geolocation_id points at. There is no
 * auto-increment here, so every insert and update carries the id the model already holds, and
 * exists, update and delete all match on that string.
 */
package pl.quanenex.ajeanlouisdavid.model.salon;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SalonSalesforce_Table extends ModelAdapter<SalonSalesforce> {

    /**
     * The primary key is text and is never assigned by the database, so a model needs its id set
     * before it is written.
     */
    public static final Property<String> id = new Property<String>(SalonSalesforce.class, "id");

    public static final Property<String> name = new Property<String>(SalonSalesforce.class, "name");

    public static final Property<String> city = new Property<String>(SalonSalesforce.class, "city");

    public static final Property<String> street = new Property<String>(SalonSalesforce.class, "street");

    public static final Property<String> email = new Property<String>(SalonSalesforce.class, "email");

    public static final Property<String> notes = new Property<String>(SalonSalesforce.class, "notes");

    /**
     * This column holds only the foreign key. The model keeps the whole Geolocation object, and
     * the bind and load methods convert between the two.
     */
    public static final Property<Long> geolocation_id = new Property<Long>(SalonSalesforce.class, "geolocation_id");

    public static final Property<String> postalCode = new Property<String>(SalonSalesforce.class, "postalCode");


    /**
     * The order here matches the columns and placeholders of getCompiledStatementQuery and the
     * positions bound in bindToInsertStatement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, name, city, street, email, notes, geolocation_id, postalCode};

    public SalonSalesforce_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SalonSalesforce> getModelClass() {
        return SalonSalesforce.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so "city" and "`city`" match the same case.
        // Unknown names throw.
        String quotedName = QueryBuilder.quoteIfNeeded(columnName);
        switch(quotedName) {
            case "`street`":
                return street;
            case "`email`":
                return email;
            case "`notes`":
                return notes;
            case "`city`":
                return city;
            case "`name`":
                return name;
            case "`id`":
                return id;
            case "`geolocation_id`":
                return geolocation_id;
            case "`postalCode`":
                return postalCode;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void saveForeignKeys(SalonSalesforce model, DatabaseWrapper wrapper) {
        // Saves the linked Geolocation before this row is written, so geolocation_id refers to a
        // stored record. With no Geolocation nothing is saved and the column is written as NULL.
        if (model.geolocation != null) {
            model.geolocation.save(wrapper);
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, SalonSalesforce model) {
        values.put("`id`", model.id);
        values.put("`name`", model.name);
        values.put("`city`", model.city);
        values.put("`street`", model.street);
        values.put("`email`", model.email);
        values.put("`notes`", model.notes);
        // The row stores only model.geolocation.id. The null check makes a missing Geolocation
        // write NULL instead of failing on the dereference.
        if (model.geolocation != null) {
            values.put("`geolocation_id`", model.geolocation.id);
        } else {
            values.putNull("`geolocation_id`");
        }
        values.put("`postalCode`", model.postalCode);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, SalonSalesforce model, int start) {
        // All eight columns are bound, including id, offset by start. With start 0, id is ?1,
        // geolocation_id is ?7 and postalCode is ?8, matching getCompiledStatementQuery.
        statement.bindStringOrNull(1 + start, model.id);
        statement.bindStringOrNull(2 + start, model.name);
        statement.bindStringOrNull(3 + start, model.city);
        statement.bindStringOrNull(4 + start, model.street);
        statement.bindStringOrNull(5 + start, model.email);
        statement.bindStringOrNull(6 + start, model.notes);
        if (model.geolocation != null) {
            statement.bindLong(7 + start, model.geolocation.id);
        } else {
            statement.bindNull(7 + start);
        }
        statement.bindStringOrNull(8 + start, model.postalCode);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, SalonSalesforce model) {
        // ?1 to ?8 follow the SET list in column order.
        statement.bindStringOrNull(1, model.id);
        statement.bindStringOrNull(2, model.name);
        statement.bindStringOrNull(3, model.city);
        statement.bindStringOrNull(4, model.street);
        statement.bindStringOrNull(5, model.email);
        statement.bindStringOrNull(6, model.notes);
        if (model.geolocation != null) {
            statement.bindLong(7, model.geolocation.id);
        } else {
            statement.bindNull(7);
        }
        statement.bindStringOrNull(8, model.postalCode);
        // ?9 repeats id for WHERE `id`=?. Because ?1 writes the same id back, the update changes
        // every other column but never moves the row to a new key.
        statement.bindStringOrNull(9, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, SalonSalesforce model) {
        // This is the only placeholder of getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, SalonSalesforce model) {
        model.id = cursor.getStringOrDefault("id");
        model.name = cursor.getStringOrDefault("name");
        model.city = cursor.getStringOrDefault("city");
        model.street = cursor.getStringOrDefault("street");
        model.email = cursor.getStringOrDefault("email");
        model.notes = cursor.getStringOrDefault("notes");
        // getColumnIndex returns -1 when the query did not select geolocation_id. That case and a
        // NULL value both leave geolocation null.
        int index_geolocation = cursor.getColumnIndex("geolocation_id");
        if (index_geolocation != -1 && !cursor.isNull(index_geolocation)) {
            // Runs one extra query for each loaded row that has a geolocation_id. If no
            // Geolocation has that id, querySingle yields null.
            model.geolocation = SQLite.select().from(Geolocation.class)
                    .where().and(Geolocation_Table.id.eq(cursor.getLong(index_geolocation)))
                    .querySingle();
        } else {
            model.geolocation = null;
        }
        model.postalCode = cursor.getStringOrDefault("postalCode");
    }

    @Override
    public final boolean exists(SalonSalesforce model, DatabaseWrapper wrapper) {
        // Unlike an auto-increment table, there is no check on the id value first, so every call
        // runs the COUNT query on the id.
        return SQLite.selectCountOf().from(SalonSalesforce.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(SalonSalesforce model) {
        OperatorGroup clause = OperatorGroup.clause();
        // id is the only key, so one equality makes the whole primary clause used by exists.
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eight placeholders, in ALL_COLUMN_PROPERTIES order, the same order bindToInsertStatement
        // binds them.
        return "INSERT INTO `SalonSalesforce`(`id`,`name`,`city`,`street`,`email`,`notes`,`geolocation_id`,`postalCode`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `SalonSalesforce` SET `id`=?,`name`=?,`city`=?,`street`=?,`email`=?,`notes`=?,`geolocation_id`=?,`postalCode`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SalonSalesforce` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        return "`SalonSalesforce`";
    }

    @Override
    public final SalonSalesforce newInstance() {
        return new SalonSalesforce();
    }

    @Override
    public final String getCreationQuery() {
        // The name of the referenced table comes from FlowManager at run time, so it follows
        // whatever name Geolocation is registered under. NO ACTION means changes to a Geolocation
        // id are not carried into this column.
        return "CREATE TABLE IF NOT EXISTS `SalonSalesforce`(`id` TEXT, `name` TEXT, `city` TEXT, `street` TEXT, `email` TEXT, `notes` TEXT, `geolocation_id` INTEGER, `postalCode` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`geolocation_id`) REFERENCES " + FlowManager.getTableName(Geolocation.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }
}

/*
 * Maps NoteEntry to the NoteEntry SQLite table, whose id is an autoincrement primary key, and
 * reads and writes the package-private model fields directly. Each bind method fills the ?
 * placeholders of one query string in that string's column order, so a column change must touch
 * the query, its binder and loadFromCursor together. Saving uses an autoincrement saver, which
 * reads the id through getAutoIncrementingId and writes the assigned id back through
 * updateAutoIncrement.
 */
package pl.quanenex.ajeanlouisdavid.api.model.www.pricebook;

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

public final class NoteEntry_Table extends ModelAdapter<NoteEntry> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(NoteEntry.class, "id");

  public static final Property<String> salonNumber = new Property<String>(NoteEntry.class, "salonNumber");

  public static final Property<String> name = new Property<String>(NoteEntry.class, "name");

  /**
   * Same order as the columns of the full insert and update queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,salonNumber,name};

  @Override
  public final Class<NoteEntry> getModelClass() {
    return NoteEntry.class;
  }

  @Override
  public final String getTableName() {
    return "`NoteEntry`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first accepts both id and `id`; any other name throws instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`salonNumber`": {
        return salonNumber;
      }
      case "`name`": {
        return name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(NoteEntry model, Number id) {
    // Stores the row id the database assigned after an insert.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(NoteEntry model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full insert with an explicit id; bindToStatement fills it, with id at 1 and the other
    // columns at 2 and 3.
    return "INSERT INTO `NoteEntry`(`id`,`salonNumber`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `NoteEntry`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `salonNumber` TEXT, `name` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `NoteEntry` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `NoteEntry` SET `id`=?,`salonNumber`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so SQLite assigns it; bindToInsertStatement with start 0 binds salonNumber at
    // 1 and name at 2.
    return "INSERT INTO `NoteEntry`(`salonNumber`,`name`) VALUES (?,?)";
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, NoteEntry model) {
    // Keys carry the same backtick quoting as the queries.
    contentValues.put("`salonNumber`", model.salonNumber != null ? model.salonNumber : null);
    contentValues.put("`name`", model.name != null ? model.name : null);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, NoteEntry model) {
    // Adds id ahead of the insert columns for writes that must carry the key.
    contentValues.put("`id`", model.id);
    this.bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, NoteEntry model, int start) {
    // start offsets the indices: 0 gives 1 and 2 for the id-less insert, while bindToStatement
    // passes 1 so they land on 2 and 3 after id.
    databaseStatement.bindStringOrNull(start + 1, model.salonNumber != null ? model.salonNumber : null);
    databaseStatement.bindStringOrNull(start + 2, model.name != null ? model.name : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, NoteEntry model) {
    databaseStatement.bindLong(1, model.id);
    this.bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, NoteEntry model) {
    // Indices 1 to 3 are the SET values and 4 is the WHERE id, so the row is found by the model's
    // id and its id is rewritten unchanged.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindStringOrNull(2, model.salonNumber != null ? model.salonNumber : null);
    databaseStatement.bindStringOrNull(3, model.name != null ? model.name : null);
    databaseStatement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, NoteEntry model) {
    databaseStatement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, NoteEntry model) {
    // Columns are read by name, so their order in the cursor does not matter.
    model.id = flowCursor.getLongOrDefault("id");
    model.salonNumber = flowCursor.getStringOrDefault("salonNumber");
    model.name = flowCursor.getStringOrDefault("name");
  }

  @Override
  public final boolean exists(NoteEntry model, DatabaseWrapper wrapper) {
    // An id of zero or less means the entry was never saved, so this returns false without a
    // query; for example, an entry from fromServerResponse has id 0. Otherwise it counts the rows
    // that match the id.
    return model.id > 0 && SQLite.selectCountOf()
    .from(NoteEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NoteEntry model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The id alone identifies a row, as in the delete and update queries.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final ModelSaver<NoteEntry> createSingleModelSaver() {
    return new AutoIncrementModelSaver<NoteEntry>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public NoteEntry_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final NoteEntry newInstance() {
    // An empty instance for loadFromCursor to fill.
    return new NoteEntry();
  }
}

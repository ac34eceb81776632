/*
 * Concrete ContactDatabase that tells Room how to create, validate, track and clear the single
 * ChatMessageDbModel table. Room calls the open delegate when a connection opens. The delegate
 * creates tables on a fresh file, checks the live schema against the expected columns and starts
 * the invalidation tracker that the DAO's flows depend on. The DAO is created lazily and shares
 * this database instance.
 */
package pl.melrinex.contact_data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class ContactDatabase_Impl : ContactDatabase() {
  /**
   * Built on the first contactDao() call and then reused, so every caller gets one DAO with one
   * set of converters.
   */
  private val _contactDao: Lazy<ContactDao> = lazy {
    ContactDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument must equal ContactDatabase.VERSION. Of the two identity hash strings, the
    // first is the one written into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "193d0c5a6fa3fcd7cf3f3460e46f720f", "f7fe8f915c7fa1000a7a29cb04b14fa5") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every column is NOT NULL and id is the primary key, which lets the DAO's REPLACE inserts
        // overwrite rows by id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageDbModel` (`id` TEXT NOT NULL, `actions` TEXT NOT NULL, `body` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `direction` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash in a fixed row, so a later open can compare it with the
        // delegate's hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '193d0c5a6fa3fcd7cf3f3460e46f720f')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ChatMessageDbModel`")
      }

      // Must run on each open, otherwise table changes would not reach observers such as the DAO's
      // message flow.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs before migrations. This schema has no FTS tables, and no migrations are registered.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description and compares it with what SQLite reports for the
      // existing table.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsChatMessageDbModel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, not-null, primary key position (1 for id, 0 for the other
        // columns), default value and origin.
        _columnsChatMessageDbModel.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatMessageDbModel.put("actions", TableInfo.Column("actions", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatMessageDbModel.put("body", TableInfo.Column("body", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatMessageDbModel.put("dateTime", TableInfo.Column("dateTime", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatMessageDbModel.put("direction", TableInfo.Column("direction", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatMessageDbModel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChatMessageDbModel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChatMessageDbModel: TableInfo = TableInfo("ChatMessageDbModel",
            _columnsChatMessageDbModel, _foreignKeysChatMessageDbModel, _indicesChatMessageDbModel)
        val _existingChatMessageDbModel: TableInfo = read(connection, "ChatMessageDbModel")
        // Any difference in columns, keys or indices fails validation and puts both descriptions
        // in the message, for example when the direction column is missing.
        if (!_infoChatMessageDbModel.equals(_existingChatMessageDbModel)) {
          return ValidationResult(false, """
              |ChatMessageDbModel(pl.melrinex.contact_data.model.ChatMessageDbModel).
              | Expected:
              |""".trimMargin() + _infoChatMessageDbModel + """
              |
              | Found:
              |""".trimMargin() + _existingChatMessageDbModel)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow or view tables exist, so only this one table is tracked for invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatMessageDbModel")
  }

  public override fun clearAllTables() {
    // The first argument is false because the schema declares no foreign keys.
    super.performClear(false, "ChatMessageDbModel")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO's list is empty, so no converter instances have to be provided when building the
    // database.
    _typeConvertersMap.put(ContactDao::class, ContactDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migrations or specs exist at version 1, so this set and the migration list below are
    // both returned empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun contactDao(): ContactDao = _contactDao.value
}

/*
 * Implements ConfigDatabase by giving Room the SQL to create, drop and check the BrandConfigEntity
 * table, and by supplying the DAO. Room uses the open delegate when the file is opened. It creates
 * tables in a fresh file, runs hooks around migrations, and compares the on-disk schema with the
 * expected columns before the database is used. The invalidation tracker and clearAllTables both
 * name the same table.
 */
package pl.melrinex.config.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.Lazy
import kotlin.reflect.KClass
import pl.melrinex.config.brand.BrandConfigDao
import pl.melrinex.config.brand.BrandConfigDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ConfigDatabase_Impl : ConfigDatabase() {
  /**
   * The DAO is built with this database on first access, so every caller gets the same instance.
   * Kotlin's default lazy mode synchronizes that first initialization.
   */
  private val _brandConfigDao: Lazy<BrandConfigDao> = lazy {
    BrandConfigDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version and matches ConfigDatabase.VERSION. The first hash
    // must equal the value written into room_master_table below, which lets Room notice a changed
    // schema when it opens the file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "00021683efab5143a29f064d658edf00", "f35ce1912ce668d8fcdc63b790e00c44") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // name is the primary key, so each brand name has at most one row, and no column accepts
        // NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BrandConfigEntity` (`name` TEXT NOT NULL, `modules` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row no matter how often table creation runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '00021683efab5143a29f064d658edf00')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `BrandConfigEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Change tracking is set up on every open so that observers are notified of writes to
        // BrandConfigEntity.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description column by column and compares it with what SQLite
      // reports. Any difference in type, nullability or primary key position makes the open fail
      // with both descriptions in the message.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsBrandConfigEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The 1 marks name as the first and only primary key column; the 0 on the other columns
        // means they are not part of the key.
        _columnsBrandConfigEntity.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandConfigEntity.put("modules", TableInfo.Column("modules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBrandConfigEntity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBrandConfigEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBrandConfigEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBrandConfigEntity: TableInfo = TableInfo("BrandConfigEntity", _columnsBrandConfigEntity, _foreignKeysBrandConfigEntity, _indicesBrandConfigEntity)
        val _existingBrandConfigEntity: TableInfo = read(connection, "BrandConfigEntity")
        if (!_infoBrandConfigEntity.equals(_existingBrandConfigEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |BrandConfigEntity(pl.melrinex.config.brand.domain.BrandConfigEntity).
              | Expected:
              |""".trimMargin() + _infoBrandConfigEntity + """
              |
              | Found:
              |""".trimMargin() + _existingBrandConfigEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow tables or views, so BrandConfigEntity is the only table tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BrandConfigEntity")
  }

  public override fun clearAllTables() {
    // The false flag tells Room that the schema has no foreign keys to handle while it deletes
    // every row.
    super.performClear(false, "BrandConfigEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BrandConfigDao::class, BrandConfigDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun brandConfigDao(): BrandConfigDao = _brandConfigDao.value
}

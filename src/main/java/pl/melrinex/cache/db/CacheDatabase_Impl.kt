/*
 * Concrete Room database for CacheDatabase: it creates and validates the NetworkCacheEntity and
 * CounterCacheEntity tables, records the schema identity, and hands out one implementation of each
 * DAO. The open delegate is driven when a connection opens: createAllTables for a fresh file, the
 * migrate hooks when versions differ, onValidateSchema to compare live tables with the expected
 * layout, and onOpen to start change tracking. The invalidation tracker watches both tables so
 * observable queries re-run after writes.
 */
package pl.melrinex.cache.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

public class CacheDatabase_Impl : CacheDatabase() {
  /**
   * Lazy, so each DAO is built on first use and then reused for this database instance.
   */
  private val _networkCacheDao: Lazy<NetworkCacheDao> = lazy {
    NetworkCacheDao_Impl(this)
  }

  private val _counterCacheDao: Lazy<CounterCacheDao> = lazy {
    CounterCacheDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2 must equal CacheDatabase.VERSION. The two hash strings identify the expected
    // schema and are compared against room_master_table on open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "70061e66a6f1744c5a9de030d21cf4ff", "b64f7a0a95ac4374314bb251a76e0fd6") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Both tables share one shape: a TEXT primary key, a TEXT payload and an INTEGER
        // timestamp. IF NOT EXISTS makes a repeated call harmless.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NetworkCacheEntity` (`key` TEXT NOT NULL, `data` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CounterCacheEntity` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Storing the identity hash lets a later open detect that the schema on disk no longer
        // matches this code.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70061e66a6f1744c5a9de030d21cf4ff')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the two entity tables are dropped. room_master_table stays and is rewritten by the
        // INSERT OR REPLACE in createAllTables.
        connection.execSQL("DROP TABLE IF EXISTS `NetworkCacheEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CounterCacheEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on this connection; without it, the Flow from
        // getCounterCacheEntityFlow would not re-emit after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes full-text sync triggers before migrating; neither table here is a full-text
        // table.
        dropFtsSyncTriggers(connection)
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Expected layout for NetworkCacheEntity. primaryKeyPosition 1 marks key as the first and
        // only primary key column, and 0 marks columns outside the key.
        val _columnsNetworkCacheEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNetworkCacheEntity.put("key", TableInfo.Column(
            name = "key",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsNetworkCacheEntity.put("data", TableInfo.Column(
            name = "data",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsNetworkCacheEntity.put("timestamp", TableInfo.Column(
            name = "timestamp",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysNetworkCacheEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNetworkCacheEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNetworkCacheEntity: TableInfo = TableInfo("NetworkCacheEntity",
            _columnsNetworkCacheEntity, _foreignKeysNetworkCacheEntity, _indicesNetworkCacheEntity)
        // read loads the actual columns, foreign keys and indices from the open connection, and
        // TableInfo equality compares them with the expected ones.
        val _existingNetworkCacheEntity: TableInfo = read(connection, "NetworkCacheEntity")
        if (!_infoNetworkCacheEntity.equals(_existingNetworkCacheEntity)) {
          // The first mismatching table ends validation with a message that prints the expected
          // and found layouts. A column change without a matching version change therefore fails
          // here.
          return RoomOpenDelegate.ValidationResult(false, """
              |NetworkCacheEntity(pl.melrinex.cache.domain.NetworkCacheEntity).
              | Expected:
              |""".trimMargin() + _infoNetworkCacheEntity + """
              |
              | Found:
              |""".trimMargin() + _existingNetworkCacheEntity)
        }
        // CounterCacheEntity is checked only after NetworkCacheEntity passes. It uses the same key
        // and timestamp rules, with a TEXT value column.
        val _columnsCounterCacheEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCounterCacheEntity.put("key", TableInfo.Column(
            name = "key",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 1,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCounterCacheEntity.put("value", TableInfo.Column(
            name = "value",
            type = "TEXT",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        _columnsCounterCacheEntity.put("timestamp", TableInfo.Column(
            name = "timestamp",
            type = "INTEGER",
            notNull = true,
            primaryKeyPosition = 0,
            defaultValue = null,
            createdFrom = TableInfo.CREATED_FROM_ENTITY
        ))
        val _foreignKeysCounterCacheEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCounterCacheEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCounterCacheEntity: TableInfo = TableInfo("CounterCacheEntity",
            _columnsCounterCacheEntity, _foreignKeysCounterCacheEntity, _indicesCounterCacheEntity)
        val _existingCounterCacheEntity: TableInfo = read(connection, "CounterCacheEntity")
        if (!_infoCounterCacheEntity.equals(_existingCounterCacheEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |CounterCacheEntity(pl.melrinex.cache.domain.CounterCacheEntity).
              | Expected:
              |""".trimMargin() + _infoCounterCacheEntity + """
              |
              | Found:
              |""".trimMargin() + _existingCounterCacheEntity)
        }
        // Both tables matched their expected layout.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no full-text shadow tables or views, so both maps stay empty.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "NetworkCacheEntity",
        "CounterCacheEntity")
  }

  public override fun clearAllTables() {
    // Deletes every row of both entity tables while keeping the tables themselves.
    super.performClear(false, "NetworkCacheEntity", "CounterCacheEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Each DAO is mapped to the converter classes it needs, so the database can check that every
    // required converter was supplied.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(NetworkCacheDao::class, NetworkCacheDao_Impl.requiredConverters)
    _typeConvertersMap.put(CounterCacheDao::class, CounterCacheDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Empty, matching the empty autoMigrations list declared on CacheDatabase.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same lazily created DAO.
   */
  public override fun networkCacheDao(): NetworkCacheDao = _networkCacheDao.value

  public override fun counterCacheDao(): CounterCacheDao = _counterCacheDao.value
}

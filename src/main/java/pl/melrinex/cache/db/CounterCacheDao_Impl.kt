/*
 * Room's implementation of CounterCacheDao over the CounterCacheEntity table, whose rows hold text
 * key and value columns and a long timestamp. Writes run through performSuspending as
 * transactions, while the single-key read runs read-only. The list query is a Flow that is queried
 * again on table changes, so collectors see the new list after an insert or delete. Every method
 * prepares its own statement and closes it in a finally block, and rows are built by the shared
 * readEntity helper.
 */
package pl.melrinex.cache.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.melrinex.cache.domain.CounterCacheEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class CounterCacheDao_Impl(
  __db: RoomDatabase,
) : CounterCacheDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCounterCacheEntity: EntityInsertAdapter<CounterCacheEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfCounterCacheEntity = object : EntityInsertAdapter<CounterCacheEntity>() {
      // OR REPLACE makes an insert that clashes with a unique constraint replace the old row
      // instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CounterCacheEntity` (`key`,`value`,`timestamp`) VALUES (?,?,?)"

      // Bind indexes 1 to 3 follow the column list above; the entity's timeStamp fills the
      // timestamp column.
      protected override fun bind(statement: SQLiteStatement, entity: CounterCacheEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.value)
        statement.bindLong(3, entity.timeStamp)
      }
    }
  }

  public override suspend fun insertCounterCacheEntity(counterCacheEntity: CounterCacheEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCounterCacheEntity.insert(_connection, counterCacheEntity)
  }

  /**
   * Re-runs the query whenever the invalidation tracker reports a write to the table.
   */
  public override fun getCounterCacheEntityFlow(): Flow<List<CounterCacheEntity>> {
    val _sql: String = "SELECT * FROM CounterCacheEntity"
    return createFlow(__db, false, arrayOf("CounterCacheEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<CounterCacheEntity> = mutableListOf()
        // Each step advances one row until none remain, so an empty table yields an empty list.
        while (_stmt.step()) {
          _result.add(readEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCounterCacheEntity(key: String): CounterCacheEntity? {
    val _sql: String = "SELECT * FROM CounterCacheEntity WHERE `key`=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        // Only the first matching row is read; no match returns null.
        if (_stmt.step()) readEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteCounterCacheEntity(key: String) {
    val _sql: String = "DELETE FROM CounterCacheEntity WHERE `key`=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        // One step runs the delete; a key with no row deletes nothing and raises no error.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row, after which collectors of the list flow receive an empty list.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM CounterCacheEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  // Columns are looked up by name, so the column order of SELECT * does not matter.
  private fun readEntity(_stmt: SQLiteStatement): CounterCacheEntity = CounterCacheEntity(
      _stmt.getText(getColumnIndexOrThrow(_stmt, "key")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "value")),
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "timestamp")),
  )

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}

/*
 * Stores, reads and deletes string data as rows of the NetworkCacheEntity table, looked up by a
 * string key. Every method suspends and runs its SQL through performSuspending on the shared
 * RoomDatabase. Writes run with read-only false and in a transaction; the lookup runs read-only
 * and outside one. The insert adapter built in init holds the insert SQL and its binding for
 * reuse, while the other methods prepare and close their own statement on each call.
 */
package pl.melrinex.cache.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.melrinex.cache.domain.NetworkCacheEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class NetworkCacheDao_Impl(
  __db: RoomDatabase,
) : NetworkCacheDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNetworkCacheEntity: EntityInsertAdapter<NetworkCacheEntity>

  init {
    this.__db = __db
    // INSERT OR REPLACE makes a second insert with an existing key overwrite the older row instead
    // of failing, so it also refreshes that row's timestamp.
    this.__insertAdapterOfNetworkCacheEntity = object : EntityInsertAdapter<NetworkCacheEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `NetworkCacheEntity` (`key`,`data`,`timestamp`) VALUES (?,?,?)"

      // Bind positions 1 to 3 must follow the column order in the query above; timeStamp goes into
      // the column named timestamp.
      protected override fun bind(statement: SQLiteStatement, entity: NetworkCacheEntity) {
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.data)
        statement.bindLong(3, entity.timeStamp)
      }
    }
  }

  public override suspend fun insertNetworkCacheEntity(networkCacheEntity: NetworkCacheEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNetworkCacheEntity.insert(_connection, networkCacheEntity)
  }

  public override suspend fun getNetworkCacheEntity(key: String): NetworkCacheEntity? {
    val _sql: String = "SELECT * FROM NetworkCacheEntity WHERE `key`=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        // Columns are found by name, so a result missing any of them throws here instead of
        // reading the wrong column.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        var _result: NetworkCacheEntity?
        if (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          val _tmpTimeStamp: Long
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
          _result = NetworkCacheEntity(_tmpKey,_tmpData,_tmpTimeStamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteNetworkCacheEntity(key: String): Int {
    val _sql: String = "DELETE FROM NetworkCacheEntity WHERE `key`=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _stmt.step()
        // Counts the rows changed by the delete just run: 1 when the key existed, 0 when it did
        // not.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Int {
    val _sql: String = "DELETE FROM NetworkCacheEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        // Returns how many rows the delete wiped, which is 0 for an empty table.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}

/*
 * Implements the brand-config DAO against a RoomDatabase by preparing SQL statements directly on a
 * connection. Inserts and deletes run through performSuspending inside a transaction, and the
 * one-shot read runs read-only. The stream query is wrapped by createFlow, so it re-runs whenever
 * the BrandConfigEntity table changes. The modules column is stored as JSON text through one
 * BrandModulesConverters instance on both the insert and read paths. Each statement is closed in a
 * finally block, whether its step succeeds or throws.
 */
package pl.melrinex.config.brand

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.melrinex.config.brand.domain.BrandConfigEntity
import pl.melrinex.config.brand.domain.BrandModules

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class BrandConfigDao_Impl(
  __db: RoomDatabase,
) : BrandConfigDao {
  private val __db: RoomDatabase

  /**
   * Both bind and the two readers use this converter, so encoding and decoding must stay symmetric
   * or rows written here cannot be read back.
   */
  private val __brandModulesConverters: BrandModulesConverters = BrandModulesConverters()

  private val __insertAdapterOfBrandConfigEntity: EntityInsertAdapter<BrandConfigEntity>
  init {
    this.__db = __db
    // The column order in the SQL fixes the bind indices: 1 is the name, 2 is the modules JSON and
    // 3 is the timestamp. With OR REPLACE, any row that conflicts on a unique constraint is
    // removed and the new row is inserted.
    this.__insertAdapterOfBrandConfigEntity = object : EntityInsertAdapter<BrandConfigEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BrandConfigEntity` (`name`,`modules`,`timestamp`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BrandConfigEntity) {
        statement.bindText(1, entity.name)
        val _tmp: String? = __brandModulesConverters.toJson(entity.brandModules)
        // toJson yields null only for null modules, and that is stored as SQL NULL. Reading such a
        // row back then fails at the non-null check in the readers.
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindLong(3, entity.timeStamp)
      }
    }
  }

  /**
   * The arguments mean not read-only and run in a transaction, matching the two delete methods.
   */
  public override suspend fun insertBrandConfig(brandConfigEntity: BrandConfigEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBrandConfigEntity.insert(_connection, brandConfigEntity)
  }

  public override fun getBrandConfigFlow(key: String): Flow<BrandConfigEntity?> {
    val _sql: String = "SELECT * FROM BrandConfigEntity WHERE name = ?"
    // The table list tells Room which invalidations re-run this block. Each emission comes from a
    // fresh query.
    return createFlow(__db, false, arrayOf("BrandConfigEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfModules: Int = getColumnIndexOrThrow(_stmt, "modules")
        val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: BrandConfigEntity?
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBrandModules: BrandModules
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfModules)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfModules)
          }
          // A NULL or empty modules column makes fromJson return null, which becomes an
          // IllegalStateException here. The same holds in getBrandConfig.
          _tmpBrandModules = __brandModulesConverters.fromJson(_tmp) ?: error("Expected NON-NULL 'pl.melrinex.config.brand.domain.BrandModules', but it was NULL.")
          val _tmpTimeStamp: Long
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
          _result = BrandConfigEntity(_tmpName,_tmpBrandModules,_tmpTimeStamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getBrandConfig(key: String): BrandConfigEntity {
    val _sql: String = "SELECT * FROM BrandConfigEntity WHERE name = ?"
    // This read runs read-only and outside a transaction, the opposite of the write methods.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfModules: Int = getColumnIndexOrThrow(_stmt, "modules")
        val _columnIndexOfTimeStamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: BrandConfigEntity
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBrandModules: BrandModules
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfModules)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfModules)
          }
          _tmpBrandModules = __brandModulesConverters.fromJson(_tmp) ?: error("Expected NON-NULL 'pl.melrinex.config.brand.domain.BrandModules', but it was NULL.")
          val _tmpTimeStamp: Long
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp)
          _result = BrandConfigEntity(_tmpName,_tmpBrandModules,_tmpTimeStamp)
        } else {
          // A missing key throws IllegalStateException instead of returning null. Callers that
          // need to detect absence can use the flow instead.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'pl.melrinex.config.brand.domain.BrandConfigEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBrandConfig(key: String): Int {
    val _sql: String = "DELETE FROM BrandConfigEntity WHERE name = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _stmt.step()
        // Returns the number of rows the last statement changed on this connection. For example,
        // it is 0 when the key is absent and 1 when one row matched.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Int {
    val _sql: String = "DELETE FROM BrandConfigEntity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no converters for the database to supply, since this class builds its own
     * BrandModulesConverters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

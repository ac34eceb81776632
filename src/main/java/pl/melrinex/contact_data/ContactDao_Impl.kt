/*
 * Implements ContactDao on a RoomDatabase with hand-written SQL for ChatMessageDbModel rows.
 * Writes go through one insert adapter, and reads go through a Flow that re-runs the query when
 * the table changes. Both paths use the same two converter instances, so actions are stored as one
 * TEXT column and dateTime as nullable text. Bind indexes in the insert must match the placeholder
 * order, and the read loop must build the entity in its constructor order.
 */
package pl.melrinex.contact_data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import java.time.ZonedDateTime

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import pl.melrinex.base.database.typeconverter.ZonedDateTimeTypeConverter
import pl.melrinex.contact_data.model.ChatMessageActionDbModel
import pl.melrinex.contact_data.model.ChatMessageDbModel

@Suppress(
    "UNCHECKED_CAST",
    "LocalVariableName",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
)
public class ContactDao_Impl(
    __db: RoomDatabase,
) : ContactDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfChatMessageDbModel: EntityInsertAdapter<ChatMessageDbModel>

    /**
     * Kept as fields so every bind and every read reuses the same converter objects.
     */
    private val __chatMessageActionTypeConverter: ChatMessageActionTypeConverter =
        ChatMessageActionTypeConverter()

    private val __zonedDateTimeTypeConverter: ZonedDateTimeTypeConverter = ZonedDateTimeTypeConverter()

    init {
        this.__db = __db
        this.__insertAdapterOfChatMessageDbModel = object :
            EntityInsertAdapter<ChatMessageDbModel>() {
            // Placeholder order fixes the bind indexes: 1 id, 2 actions, 3 body, 4 dateTime, 5
            // direction.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ChatMessageDbModel` (`id`,`actions`,`body`,`dateTime`,`direction`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ChatMessageDbModel) {
                statement.bindText(1, entity.id)
                val _tmp: String =
                    this@ContactDao_Impl.__chatMessageActionTypeConverter.toString(entity.actions)
                statement.bindText(2, _tmp)
                statement.bindText(3, entity.body)
                val _tmp_1: String? =
                    this@ContactDao_Impl.__zonedDateTimeTypeConverter.toString(entity.dateTime)
                // A null converter result is bound as SQL NULL, which the created schema declares
                // NOT NULL for dateTime.
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
                statement.bindText(5, entity.direction)
            }
        }
    }

    /**
     * Runs the adapter for each list element on a write connection inside one transaction, so a
     * failure partway leaves none of the batch stored. An empty list inserts nothing.
     */
    public override suspend fun insertAllChatMessages(messages: List<ChatMessageDbModel>): Unit =
        performSuspending(__db, false, true, { _connection ->
            __insertAdapterOfChatMessageDbModel.insert(_connection, messages)
        })

    public override fun getChatMessagesFlow(): Flow<List<ChatMessageDbModel>> {
        val _sql: String = "SELECT * FROM ChatMessageDbModel"
        // Observes the ChatMessageDbModel table, so each committed change re-runs this block and
        // emits a new full list. The block is not run inside a transaction.
        return createFlow(__db, false, arrayOf("ChatMessageDbModel"), { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name because SELECT * gives no fixed order, and a
                // missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfActions: Int = getColumnIndexOrThrow(_stmt, "actions")
                val _columnIndexOfBody: Int = getColumnIndexOrThrow(_stmt, "body")
                val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
                val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
                val _result: MutableList<ChatMessageDbModel> = mutableListOf()
                // Each step moves to the next row, and an empty table yields an empty list.
                while (_stmt.step()) {
                    val _item: ChatMessageDbModel
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpActions: List<ChatMessageActionDbModel>
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfActions)
                    _tmpActions = this@ContactDao_Impl.__chatMessageActionTypeConverter.fromString(_tmp)
                    val _tmpBody: String
                    _tmpBody = _stmt.getText(_columnIndexOfBody)
                    val _tmpDateTime: ZonedDateTime
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDateTime)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDateTime)
                    }
                    // The converter receives null for a NULL column as well as text for a filled
                    // one.
                    val _tmp_2: ZonedDateTime? =
                        this@ContactDao_Impl.__zonedDateTimeTypeConverter.toZonedDateTime(_tmp_1)
                    // Any row whose dateTime converts to null makes the whole query throw
                    // IllegalStateException, so no list is emitted for that run.
                    if (_tmp_2 == null) {
                        error("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                    } else {
                        _tmpDateTime = _tmp_2
                    }
                    val _tmpDirection: String
                    _tmpDirection = _stmt.getText(_columnIndexOfDirection)
                    _item = ChatMessageDbModel(_tmpId, _tmpActions, _tmpBody, _tmpDateTime,
                            _tmpDirection)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a read or a conversion
                // throws.
                _stmt.close()
            }
        })
    }

    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true, { _connection ->
        val _sql: String = "DELETE FROM ChatMessageDbModel"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // A single step executes the DELETE. Like the insert, it runs on a write connection
            // inside a transaction.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    })

    public companion object {
        // The list is empty because this class creates its own converters, so none have to be
        // supplied to the database builder.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

/*
 * Room data access contract for the chat message table, covering a bulk upsert, observation of
 * every row and a full wipe.
 */
package pl.melrinex.contact_data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import pl.melrinex.contact_data.model.ChatMessageDbModel

@Dao
interface ContactDao {

    /**
     * A row whose id already exists is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllChatMessages(messages: List<ChatMessageDbModel>)

    @Query("SELECT * FROM ChatMessageDbModel")
    fun getChatMessagesFlow(): Flow<List<ChatMessageDbModel>>

    @Query("DELETE FROM ChatMessageDbModel")
    suspend fun deleteAll()
}

/*
 * Room access for the link table: a bulk insert, a query and a delete of all rows.
 */
package pl.melrinex.ytlinks_data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pl.melrinex.ytlinks_data.domain.YtLinkEntity

@Dao
interface YTLinksDao {

    /**
     * Rows whose id already exists are overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllLinks(ytLinkList: List<YtLinkEntity>)

    /**
     * Room re-emits the full list whenever the table changes.
     */
    @Query("SELECT * FROM ytlinkentity")
    fun getYtLinksFlow(): Flow<List<YtLinkEntity>>

    @Query("DELETE FROM ytlinkentity")
    suspend fun deleteAll()

}

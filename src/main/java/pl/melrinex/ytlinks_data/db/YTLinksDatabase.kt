/*
 * Room database with a single table for YtLinkEntity, reached through ytLinksDao. VERSION feeds
 * the annotation, and NAME is kept beside it.
 */
package pl.melrinex.ytlinks_data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import pl.melrinex.ytlinks_data.domain.YtLinkEntity

@Database(entities = [YtLinkEntity::class], version = YTLinksDatabase.VERSION)
abstract class YTLinksDatabase : RoomDatabase() {

    abstract fun ytLinksDao(): YTLinksDao

    companion object {
        const val NAME = "ytlinks-database"

        const val VERSION = 1
    }
}

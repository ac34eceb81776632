/*
 * Declares the Room database that holds only the chat message table and registers both converters
 * for its columns.
 */
package pl.melrinex.contact_data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import pl.melrinex.base.database.typeconverter.ZonedDateTimeTypeConverter
import pl.melrinex.contact_data.model.ChatMessageDbModel

@Database(
    entities = [
        ChatMessageDbModel::class
    ],
    version = ContactDatabase.VERSION,
)
@TypeConverters(
    ChatMessageActionTypeConverter::class,
    ZonedDateTimeTypeConverter::class,
)
abstract class ContactDatabase : RoomDatabase() {

    abstract fun contactDao(): ContactDao

    companion object {
        internal const val NAME = "contact-database"
        /**
         * Schema version. The open delegate in ContactDatabase_Impl repeats it as 1, so both
         * values must change together.
         */
        internal const val VERSION = 1
    }

}

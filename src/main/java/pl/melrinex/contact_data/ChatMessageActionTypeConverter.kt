/*
 * Converts a list of chat message actions to and from one string so Room can store the list in a
 * single TEXT column. Both directions are handed to the JsonTypeConverter base class.
 */
package pl.melrinex.contact_data

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken

import pl.melrinex.base.database.typeconverter.JsonTypeConverter
import pl.melrinex.contact_data.model.ChatMessageActionDbModel

class ChatMessageActionTypeConverter : JsonTypeConverter<List<ChatMessageActionDbModel>>() {
    @TypeConverter
    fun fromString(dateString: String): List<ChatMessageActionDbModel> {
        return convertFromString(dateString)
    }

    @TypeConverter
    fun toString(list: List<ChatMessageActionDbModel>): String {
        return convertToString(list)
    }

    /**
     * The getter builds a new TypeToken on each read, and that token keeps the full generic list
     * type available at runtime.
     */
    override val typeToken: TypeToken<List<ChatMessageActionDbModel>>
        get() = object : TypeToken<List<ChatMessageActionDbModel>>() {}
}

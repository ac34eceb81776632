/*
 * Room converter between a post's IdProduct list and stored text, delegating both directions to
 * JsonTypeConverter.
 */
package pl.melrinex.blog_data.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import pl.melrinex.base.database.typeconverter.JsonTypeConverter
import pl.melrinex.blog_data.domain.IdProduct

internal class IdProductTypeConverter : JsonTypeConverter<List<IdProduct>>() {

    @TypeConverter
    fun fromString(dateString: String): List<IdProduct> = convertFromString(dateString)

    @TypeConverter
    fun toString(list: List<IdProduct>): String = convertToString(list)

    /**
     * Anonymous subclass captures the full generic type List<IdProduct>, which a plain class
     * reference would erase.
     */
    override val typeToken: TypeToken<List<IdProduct>>
        get() = object : TypeToken<List<IdProduct>>() {}

}

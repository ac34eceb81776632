/*
 * Turns a JSON value into a Joda LocalDate for Gson, parsing its string form.
 */
package pl.quanenex.ajeanlouisdavid.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.joda.time.LocalDate

/**
 * Reads an ISO date; unparseable text gives null, as the Jackson converter of the same name does.
 */
class LocalDateDeserializer : JsonDeserializer<LocalDate?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDate? =
        try {
            LocalDate.parse(json.asString)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException, which Joda's parse throws for malformed text, becomes
            // null; a failure in asString for a non-string element still propagates.
            null
        }
}

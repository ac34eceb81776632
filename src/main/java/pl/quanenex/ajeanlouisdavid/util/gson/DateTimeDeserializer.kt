/*
 * Turns a JSON value into a Joda DateTime for Gson by parsing its string form.
 */
package pl.quanenex.ajeanlouisdavid.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.joda.time.DateTime

/**
 * Reads ISO-8601 text; malformed text makes the parse fail.
 */
class DateTimeDeserializer : JsonDeserializer<DateTime> {
    /**
     * A JSON number is parsed from its text, while an object or array fails in asString before any
     * parsing.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime =
        DateTime.parse(json.asString)
}

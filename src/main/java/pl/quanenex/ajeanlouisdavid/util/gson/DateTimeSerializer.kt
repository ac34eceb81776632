/*
 * Writes a Joda DateTime into JSON as a single string for Gson.
 */
package pl.quanenex.ajeanlouisdavid.util.gson

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime

/**
 * Writes ISO-8601 text with the offset.
 */
class DateTimeSerializer : JsonSerializer<DateTime> {
    /**
     * toString gives the full ISO form with milliseconds and the zone offset, the form
     * DateTimeDeserializer parses back.
     */
    override fun serialize(src: DateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString())
}

/*
 * Writes a Joda LocalDate into JSON as a single string for Gson.
 */
package pl.quanenex.ajeanlouisdavid.util.gson

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.LocalDate

/**
 * Writes an ISO date, e.g. "2020-03-05".
 */
class LocalDateSerializer : JsonSerializer<LocalDate> {
    /**
     * LocalDate.toString gives year, month and day only, with no time or zone, which
     * LocalDateDeserializer parses back.
     */
    override fun serialize(src: LocalDate, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.toString())
}

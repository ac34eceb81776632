/*
 * Lets kotlinx.serialization read and write Joda DateTime values as a single string primitive
 * instead of a structured object.
 */
package pl.melrinex.core_api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.DateTime

object DateTimeSerializer : KSerializer<DateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            serialName = "DateTime",
            kind = PrimitiveKind.STRING
        )

    override fun serialize(encoder: Encoder, value: DateTime) {
        // Joda's toString gives ISO 8601 text including the offset, a form DateTime.parse accepts
        // when decoding.
        encoder.encodeString(value.toString())
    }

    /**
     * The parsed value keeps the offset written in the string, and malformed text throws
     * IllegalArgumentException out of decoding.
     */
    override fun deserialize(decoder: Decoder): DateTime = DateTime.parse(decoder.decodeString())
}

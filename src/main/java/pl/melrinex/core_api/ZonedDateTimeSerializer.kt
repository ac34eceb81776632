/*
 * Lets kotlinx.serialization read and write java.time ZonedDateTime values as one string, moving
 * each decoded value into the device's default zone.
 */
package pl.melrinex.core_api

import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            serialName = "ZonedDateTime",
            kind = PrimitiveKind.STRING
        )

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Writes ISO text with the offset and, for region zones, the bracketed zone id.
        encoder.encodeString(value.toString())
    }

    /**
     * Keeps the instant but swaps the zone, so a value sent at +00:00 reads back at the local
     * offset and the original zone is not preserved; unparseable text throws
     * DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime =
        ZonedDateTime.parse(decoder.decodeString())
            .withZoneSameInstant(ZoneId.systemDefault())
}

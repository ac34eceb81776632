/*
 * Converts ZonedDateTime to and from a single string for kotlinx.serialization, using the text
 * form produced by toString and read by parse.
 */
package pl.melrinex.contact_api.serializer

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
        PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        // The instant is kept but moved to the device's default zone, so 12:00 in UTC read on a
        // device at UTC+1 becomes 13:00 at +01:00.
        return ZonedDateTime.parse(decoder.decodeString()).withZoneSameInstant(ZoneId.systemDefault())
    }

}

/*
 * Maps a ZonedDateTime to its ISO text and back, and passes null through unchanged both ways.
 */
package pl.melrinex.base.database.typeconverter

import java.time.ZonedDateTime

class ZonedDateTimeTypeConverter {
    fun toZonedDateTime(s: String?): ZonedDateTime? = s?.let { ZonedDateTime.parse(it) }

    fun toString(time: ZonedDateTime?): String? = time?.toString()
}

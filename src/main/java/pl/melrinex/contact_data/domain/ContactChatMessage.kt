/*
 * Chat message model whose shown text depends on its type. Received and sent messages show their
 * body, the welcome entry shows a resource string, and date entries render their timestamp. Time
 * and date come from the stored zone, not the device zone.
 */
package pl.melrinex.contact_data.domain

import android.content.Context
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import pl.melrinex.base.ext.today
import pl.melrinex.base.ext.yesterday
import pl.melrinex.contact_data.R
import pl.melrinex.contact_data.domain.ContactChatMessageType.DATE
import pl.melrinex.contact_data.domain.ContactChatMessageType.FIRST
import pl.melrinex.contact_data.domain.ContactChatMessageType.RECEIVED
import pl.melrinex.contact_data.domain.ContactChatMessageType.SENT

data class ContactChatMessage(
    val body: String,
    val zonedDateTime: ZonedDateTime,
    val type: ContactChatMessageType,
    val actionList: List<ContactChatActionHandler> = emptyList(),
) {
    private val localTime: LocalTime get() = zonedDateTime.toLocalTime()
    private val localDate: LocalDate get() = zonedDateTime.toLocalDate()
    /**
     * Patterns are built on each access. HH is 24-hour, so a quarter past two in the afternoon
     * shows as 14:15.
     */
    private val displayTime: String get() = localTime.format(DateTimeFormatter.ofPattern("HH:mm"))
    private val displayDate: String get() = localDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    fun getDisplayBody(context: Context) = when (type) {
        RECEIVED, SENT -> body
        FIRST -> createFirstMessageTitle(context)
        DATE -> createDateMessageTitle(context)
    }

    private fun createFirstMessageTitle(context: Context) = context.getString(R.string.label_welcome_how_can_help)

    /**
     * Today and yesterday are checked first. Older timestamps render as dd.MM.yyyy ・ HH:mm.
     */
    private fun createDateMessageTitle(context: Context) = when {
        zonedDateTime.today -> context.getString(R.string.label_today_with_dot, displayTime)
        zonedDateTime.yesterday -> context.getString(R.string.label_yesterday_with_dot, displayTime)
        else -> "$displayDate ・ $displayTime"
    }
}

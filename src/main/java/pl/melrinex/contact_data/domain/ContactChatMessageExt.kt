/*
 * Builds the two synthetic chat entries: a fixed welcome entry, and a date separator that copies
 * another message's timestamp and has an empty body.
 */
package pl.melrinex.contact_data.domain

import java.time.ZonedDateTime
import pl.melrinex.contact_data.domain.ContactChatMessageType.DATE
import pl.melrinex.contact_data.domain.ContactChatMessageType.FIRST

val firstContactChatMessage = ContactChatMessage(
    body = "",
    zonedDateTime = ZonedDateTime.parse("1900-01-01T00:00:00.000+01:00[Europe/Warsaw]"),
    type = FIRST,
)

val ContactChatMessage.dateContactChatMessage
    get() = ContactChatMessage(
        body = "",
        zonedDateTime = this.zonedDateTime,
        type = DATE,
    )

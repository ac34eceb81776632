/*
 * Kinds of chat entries: received or sent messages, date separators and the welcome entry.
 */
package pl.melrinex.contact_data.domain

enum class ContactChatMessageType {
    RECEIVED,
    SENT,
    DATE,
    FIRST,
}

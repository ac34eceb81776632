/*
 * One action attached to a stored chat message, as a link and its title.
 */
package pl.melrinex.contact_data.model

data class ChatMessageActionDbModel(
    val link: String,
    val title: String
)

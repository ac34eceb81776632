/*
 * One notification from the list endpoint; date stays an unparsed string.
 */
package pl.melrinex.notification_api.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationResponseDto(
    val id: String,
    val message: String,
    val read: Boolean,
    val date: String,
)

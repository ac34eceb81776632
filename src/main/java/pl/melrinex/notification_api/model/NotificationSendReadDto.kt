/*
 * Request body for marking a notification read, sent as one read field.
 */
package pl.melrinex.notification_api.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSendReadDto(
    private val read: Boolean,
)

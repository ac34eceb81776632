/*
 * Wraps a Notification with a selection flag and exposes the wrapped notification's id directly.
 */
package pl.melrinex.notification.domain

import pl.melrinex.notification_data.domain.Notification

data class SelectableNotification(
    val notification: Notification,
    val selected: Boolean = false
) {
    val id: String
        get() = notification.id
}

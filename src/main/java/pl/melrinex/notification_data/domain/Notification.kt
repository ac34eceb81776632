/*
 * Parcelable notification model implementing the shared contract, so it can travel in Android
 * bundles; deepLink pairs an action title with a URL.
 */
package pl.melrinex.notification_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.melrinex.base.contract.NotificationContract

@Parcelize
data class Notification(
    override val id: String,
    override val title: String,
    override val message: String,
    override val read: Boolean,
    override val date: String,
    override val imageUrl: String?,
    override val deepLink: Pair<String, String>?
) : NotificationContract, Parcelable {
    /**
     * Gives the first 100 characters of message, or the whole message when it is shorter, and is
     * recomputed on each access.
     */
    val shortMessage: String
        get() = message.take(100)
}

/*
 * Describes an in-app notification as a Parcelable, with an optional image and deep link.
 */
package pl.melrinex.base.contract

import android.os.Parcelable

interface NotificationContract : Parcelable {

    val id: String

    val title: String

    val message: String

    val imageUrl: String?

    val date: String

    val read: Boolean

    val deepLink: Pair<String, String?>?
}

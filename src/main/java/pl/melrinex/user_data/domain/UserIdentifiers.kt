/*
 * Wraps the user's zenvoto identifier so it can be serialized and parceled.
 */
package pl.melrinex.user_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserIdentifiers(
    val zenvoto: String,
) : Parcelable

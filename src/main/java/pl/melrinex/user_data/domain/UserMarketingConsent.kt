/*
 * Holds one marketing channel paired with whether the user granted consent for it.
 */
package pl.melrinex.user_data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserMarketingConsent(
    val channel: UserMarketingChannel,
    val granted: Boolean,
) : Parcelable

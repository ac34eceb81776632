/*
 * Parcelable city entry with an optional name and an optional order.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalonDetailsCity(var name: String? = null, val order: Int? = null) : Parcelable

/*
 * Parcelable arguments carried in the intent extra; startTab defaults to 0.
 */
package pl.melrinex.reservation.salon.details.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalonDetailsArgs(
    val salonId: String,
    val startTab: Int = 0
) : Parcelable

/*
 * Parcelable latitude and longitude pair that places a salon.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalonDetailsCoordinates(val latitude: Double, val longitude: Double) : Parcelable

/*
 * Parcelable holder of a salon's location where only city is required; coordinates stay
 * reassignable while the other fields are read-only.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalonDetailsLocation(
    var coordinates: SalonDetailsCoordinates? = null,
    val department: String? = null,
    val city: String,
    val cityGroup: String? = null,
    val postcode: String? = null,
    val address: List<String>? = null
) : Parcelable

/*
 * Pairs a salon's details with its city, a favourite flag and an optional distance, and exposes
 * them through SalonWWWContract. Each contract property reads live from salon, city or isFavorite,
 * so reassigning salon or toggling isFavorite changes what the contract reports. Nullable source
 * values are mostly turned into empty strings or zero coordinates.
 */
package pl.melrinex.reservation_data.salon.details.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import pl.melrinex.base.contract.SalonWWWContract
import pl.melrinex.base.contract.SalonWWWDetailsContract

@Parcelize
data class SalonDetailsResponse(
    var salon: SalonDetails,
    val city: SalonDetailsCity,
    var isFavorite: Boolean = false,
    var distance: Float? = null
) : Parcelable, SalonWWWContract {
    /**
     * Gives an empty list when the salon has no images, so callers never receive null.
     */
    val salonImages: List<String>
        get() = salon.images.orEmpty()

    override val contractCityGroup: String?
        get() {
        return salon.location?.cityGroup
    }

    override val contractCityName: String
        get() {
        return city.name.orEmpty()
    }

    override val contractSalonId: String
        get() {
        return salon.id.orEmpty()
    }

    override val contractSalonName: String
        get() {
        return salon.name.orEmpty()
    }

    override val contractAddress: String
        get() {
        // Joins street and city name with a comma, so street "Main 1" and city "Lodz" give "Main
        // 1, Lodz".
        return "${salon.street}, ${city.name}"
    }

    override val contractDetails: SalonWWWDetailsContract
        get() {
        return salon
    }

    override val contractCityGroupOrCity: String
        get() {
        // Prefers the cityGroup of the salon's location. When the location or its cityGroup is
        // null, falls back to the city name, which is empty rather than null.
        return contractCityGroup ?: contractCityName
    }

    override val contractIsFranchise: Boolean?
        get() {
        return salon.franchise
    }

    override val contractIsFavourite: Boolean
        get() {
        return isFavorite
    }

    override val contractSalonCoordinates: Pair<Double, Double>
        get() {
        // Latitude and longitude each default to 0.0 when coordinates are missing, so a salon
        // without coordinates maps to (0.0, 0.0).
        return (salon.coordinates?.latitude ?: 0.0) to (salon.coordinates?.longitude ?: 0.0)
    }
}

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
    val salonImages: List<String>
        get() = salon.images.orEmpty()

    override fun getContractCityGroup(): String? {
        return salon.location?.cityGroup
    }

    override fun getContractCityName(): String {
        return city.name.orEmpty()
    }

    override fun getContractSalonId(): String {
        return salon.id.orEmpty()
    }

    override fun getContractSalonName(): String {
        return salon.name.orEmpty()
    }

    override fun getContractAddress(): String {
        return "${salon.street}, ${city.name}"
    }

    override fun getContractDetails(): SalonWWWDetailsContract {
        return salon
    }

    /**
     * Falls back to the city name, or to an empty string, when the location or its city group is
     * null.
     */
    override fun getContractCityGroupOrCity(): String {
        return getContractCityGroup() ?: getContractCityName()
    }

    override fun getContractIsFranchise(): Boolean? {
        return salon.franchise
    }

    override fun getContractIsFavourite(): Boolean {
        return isFavorite
    }

    override fun getContractSalonCoordinates(): Pair<Double, Double> {
        // A missing coordinate gives 0.0 for that axis instead of null.
        return (salon.coordinates?.latitude ?: 0.0) to (salon.coordinates?.longitude ?: 0.0)
    }
}

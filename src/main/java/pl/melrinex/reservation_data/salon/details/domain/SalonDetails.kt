/*
 * Holds one salon's details as a parcelable value and adapts them to two shared contracts. The
 * service list and the city fields are not stored separately: they are read through from services
 * and from the nested location object.
 */
package pl.melrinex.reservation_data.salon.details.domain

import kotlinx.parcelize.Parcelize

import pl.melrinex.base.contract.SalonSimple
import pl.melrinex.base.contract.SalonWWWDetailsContract

@Parcelize
data class SalonDetails(
    override var id: String,
    override val name: String,
    val street: String? = null,
    val address: List<String>? = null,
    val postcode: String? = null,
    val location: SalonDetailsLocation,
    val enabled: Boolean? = null,
    override val services: List<String>,
    val coordinates: SalonDetailsCoordinates? = null,
    val images: List<String>? = null,
    val franchise: Boolean? = null,
    val google: SalonDetailsGoogle,
    val description: String?
) : SalonWWWDetailsContract, SalonSimple {
    // Both contracts provide this property; use the SalonSimple variant
    override val cityOrCityGroup: String
        get() = super<SalonSimple>.cityOrCityGroup

    override val contractServiceList: List<String>
        get() = services

    /**
     * city and cityGroup are computed on each read, so they always match the current location
     * value.
     */
    override val city: String
        get() = location.city

    override val cityGroup: String?
        get() = location.cityGroup
}

/*
 * Models one parcel locker in a checkout response, nesting address, address-detail and coordinate
 * objects.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys address_details and location_description map to camelCase properties, and distance
 * may be missing, in which case it is null.
 */
@Serializable
data class CheckoutParcelLockerResponseDto(
    val address: CheckoutParcelLockerAddressDto,
    @SerialName("address_details") val addressDetails: CheckoutParcelLockerAddressDetailsDto,
    val location: CheckoutParcelLockerLocationDto,
    @SerialName("location_description") val locationDescription: String,
    val name: String,
    val distance: Float? = null
)

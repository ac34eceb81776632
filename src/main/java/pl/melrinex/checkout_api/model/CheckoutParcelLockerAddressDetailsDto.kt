/*
 * Carries a parcel locker's structured address, each property bound to a snake_case serialized
 * key.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only building and flat numbers may be missing, in which case they default to null.
 */
@Serializable
data class CheckoutParcelLockerAddressDetailsDto(
    @SerialName("building_number")
    val buildingNumber: String? = null,
    @SerialName("city")
    val city: String,
    @SerialName("flat_number")
    val flatNumber: String? = null,
    @SerialName("post_code")
    val postCode: String,
    @SerialName("province")
    val province: String,
    @SerialName("street")
    val street: String,
)

package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Address fields for a checkout request body.
 * All fields are optional.
 */
@Serializable
data class CheckoutAddressBodyDto(
    val address1: String? = null,
    val city: String? = null,
    val firstname: String? = null,
    @SerialName("id_address") val idAddress: String? = null,
    @SerialName("id_country") val idCountry: Int? = null,
    val lastname: String? = null,
    @SerialName("phone_mobile") val phoneMobile: String? = null,
    val postcode: String? = null,
    val company: String? = null,
)

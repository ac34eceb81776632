/*
 * Serializable response holding a code, a success flag and delivery addresses.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The address list maps to the JSON key psdata.
 */
@Serializable
data class CheckoutAddressResponseDto(
    val code: Int,
    val success: Boolean,
    @SerialName("psdata")
    val addressListDto: List<CheckoutAddressDeliveryDto>
)

/*
 * Serializable pair of order addresses that reuses the checkout address DTO for both.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.checkout_api.model.CheckoutAddressDeliveryDto

@Serializable
data class AddressesDto(
    @SerialName("delivery")
    val delivery: CheckoutAddressDeliveryDto? = null,
    @SerialName("invoice")
    val invoice: CheckoutAddressDeliveryDto? = null
)

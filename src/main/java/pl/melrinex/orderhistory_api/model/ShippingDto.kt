/*
 * Carries an order's shipping details, decoded with kotlinx.serialization from snake_case JSON
 * keys.
 */
package pl.melrinex.orderhistory_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.checkout_api.model.CheckoutParcelLockerResponseDto

/**
 * Missing keys decode to null through the defaults.
 */
@Serializable
data class ShippingDto(
    @SerialName("carrier_name") val carrierName: String? = null,
    @SerialName("shipping_cost_tax_excl") val shippingCost: Double? = null,
    @SerialName("paczkomat_info") val paczkomatInfo: CheckoutParcelLockerResponseDto? = null,
)

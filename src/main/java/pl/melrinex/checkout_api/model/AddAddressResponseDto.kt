/*
 * Serializable reply of the add-address calls, holding the returned delivery address under psdata.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class AddAddressResponseDto(
    val psdata: CheckoutAddressDeliveryDto,
)

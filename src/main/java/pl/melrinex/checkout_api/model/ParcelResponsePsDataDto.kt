/*
 * Serializable layer nested under ParcelResponseDto, holding the list of
 * CheckoutParcelLockerResponseDto items.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class ParcelResponsePsDataDto(
    val items: List<CheckoutParcelLockerResponseDto>
)

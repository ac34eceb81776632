/*
 * Carries a parcel locker address as two required serialized text lines.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutParcelLockerAddressDto(
    val line1: String,
    val line2: String,
)

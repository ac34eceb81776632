/*
 * Serializable pair of doubles giving a parcel locker's latitude and longitude.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutParcelLockerLocationDto(
    val latitude: Double,
    val longitude: Double
)

/*
 * A latitude and longitude pair; instances compare by value.
 */
package pl.melrinex.checkout_data.domain

data class CheckoutParcelLockerLocation(
    val latitude: Double,
    val longitude: Double,
)

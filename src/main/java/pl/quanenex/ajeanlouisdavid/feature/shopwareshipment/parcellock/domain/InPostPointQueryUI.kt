/*
 * Parcel-point search parameters: coordinates, result limit, radius, and a payment filter exposed
 * as 1 or null.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain

data class InPostPointQueryUI(
    val latitude: Double,
    val longitude: Double,
    val localLimit: Int,
    val distance: Int = 1000,
    val onlyWithPayment: Boolean = false
) {
    val onlyWithPaymentNumber: Int? get() = if(onlyWithPayment) 1 else null
}

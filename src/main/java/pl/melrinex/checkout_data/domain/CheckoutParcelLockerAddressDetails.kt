/*
 * Holds a locker's postal address; building and flat numbers may be null.
 */
package pl.melrinex.checkout_data.domain

data class CheckoutParcelLockerAddressDetails(
    val buildingNumber: String?,
    val city: String,
    val flatNumber: String?,
    val postCode: String,
    val province: String,
    val street: String,
)

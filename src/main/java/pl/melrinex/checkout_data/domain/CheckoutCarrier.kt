/*
 * Pairs a checkout carrier with an optional parcel locker for display.
 */
package pl.melrinex.checkout_data.domain

data class CheckoutCarrier(
    val id: String,
    val name: String,
    val parcelLockerName: String?,
    val parcelLocker: CheckoutParcelLocker?
) {

    /**
     * Rebuilt on each read: with a locker, its name, location and address lines follow the carrier
     * name; otherwise only the name.
     */
    val displayName: String
        get() =
            parcelLocker?.let {
                """
            $name
            ${it.name} (${it.locationDescription})
            ${it.addressLine1}
            ${it.addressLine2}
        """.trimIndent()
            } ?: """
            $name
        """.trimIndent()

}

/*
 * Plain data for one order summary entry plus the gross order total.
 */
package pl.melrinex.checkout_data.domain

data class CheckoutOrderSummary(
    val amount: Double,
    val label: String,
    val type: String,
    val value: String,
    val grossOrderTotal: Double
)

/*
 * Immutable value holder for one cart line: id, name, price and quantity.
 */
package pl.melrinex.base.analytics.model

data class AnalyticsCartItem(
    val itemId: String,
    val itemName: String,
    val price: Double,
    val quantity: Double
)

/*
 * Holds one price-list service whose prices stay strings and are parsed to Double on every read.
 */
package pl.melrinex.reservation_data.salon.details.domain

data class PriceBookEntry(
    val name: String,
    val shortDescription: String?,
    val longDescription: String?,
    val price: String,
    val originalPrice: String?,
    val sex: List<String>,
    val serviceCategory: String,
    val serviceId: String?
) {

    /**
     * Null when originalPrice is null.
     */
    val originalPriceDouble: Double?
        get() = originalPrice?.toDouble()

    val priceDouble: Double
        get() = price.toDouble()
}

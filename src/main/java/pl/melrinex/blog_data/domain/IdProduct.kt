/*
 * Holds one product's name, codes, and normal and discount prices.
 */
package pl.melrinex.blog_data.domain

data class IdProduct(
        val discountPrice: Double,
        val ean13: String,
        val name: String,
        val priceNormal: Double,
        val reference: String
)

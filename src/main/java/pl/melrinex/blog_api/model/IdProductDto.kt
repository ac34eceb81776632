/*
 * Serializable product record that maps snake_case JSON keys such as discount_price onto camelCase
 * properties; every field is required and non-null.
 */
package pl.melrinex.blog_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IdProductDto(
    @SerialName("discount_price")
    val discountPrice: Double,
    @SerialName("ean13")
    val ean13: String,
    @SerialName("name")
    val name: String,
    @SerialName("price_normal")
    val priceNormal: Double,
    @SerialName("reference")
    val reference: String
)

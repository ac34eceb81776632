/*
 * Describes one carrier option decoded from JSON, with snake_case keys mapped onto camelCase
 * properties.
 */
package pl.melrinex.checkout_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarrierItemDtoItem(
    val name: String,
    val delay: String,
    @SerialName("is_paczkomat") val isPaczkomat: String,
    @SerialName("price_with_tax")
    val priceWithTax: Double,
    val id: String,
    @SerialName("id_reference") val idReference: String,
    val position: String,
    val url: String
)

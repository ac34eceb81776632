/*
 * Decodes a product's details: the main product plus related product lists; no field has a
 * default, so every key must appear in the JSON.
 */
package pl.melrinex.productdetails.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto

@Serializable
data class ProductDetailsDto(
    val accessories: List<ProductDto>,
    val newProducts: List<ProductDto>,
    val product: ProductDto,
    @SerialName("product_in_packs")
    val productInPacks: List<ProductDto>,
    val packs: List<ProductDto>,
    val productSameCategory: List<ProductDto>,
    val purchasedTogether: List<ProductDto>,
    val recommendedProducts: List<ProductDto>,
    val viewedProducts: List<ProductDto>,
)

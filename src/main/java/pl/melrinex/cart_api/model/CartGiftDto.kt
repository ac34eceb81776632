/*
 * Serializable gift entry with a cart amount, a name, and products read from the JSON key
 * "products".
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto

@Serializable
data class CartGiftDto(
    @SerialName("cart_amount")
    val cartAmount: Double,
    val name: String,
    @SerialName("products")
    val productsListDto: List<ProductDto>,
)

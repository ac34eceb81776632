/*
 * Kotlinx-serializable cart model that pairs a deleted flag with the products offered as a
 * selected gift.
 */
package pl.melrinex.cart_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto

/**
 * The JSON key is_deleted maps to isDeleted.
 */
@Serializable
data class CartSelectedGiftDto(
    @SerialName("is_deleted")
    val isDeleted: Boolean,
    val product: List<ProductDto>,
)

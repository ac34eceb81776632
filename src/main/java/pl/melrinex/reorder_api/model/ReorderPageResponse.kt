/*
 * Serializable page response that reads its product list from the JSON field psdata, alongside a
 * message and a success flag.
 */
package pl.melrinex.reorder_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto

@Serializable
data class ReorderPageResponse(
    val message: String,
    val success: Boolean,
    @SerialName("psdata")
    val reorderListDto: List<ProductDto>
)

/*
 * Decoded favourite-list reply: a status code, a success flag and the favourited products as
 * ProductDto entries.
 */
package pl.melrinex.favorite_api.model

import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto

@Serializable
data class FavoriteListResponseDto(
    val code: Int,
    val data: List<ProductDto>,
    val success: Boolean
)

/*
 * Holds a decoded recommendation response, whose product list is read from the JSON key psdata.
 */
package pl.melrinex.recommended_api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import pl.melrinex.product_api.model.ProductDto

@Serializable
data class RecommendedResponseDto(
    val code: Int,
    val success: Boolean,
    @SerialName("psdata") val recommendedList: List<ProductDto>,
)

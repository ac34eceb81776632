/*
 * Deserializes the response envelope: a numeric code, a success flag and the details object read
 * from the "psdata" key.
 */
package pl.melrinex.productdetails.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsResponseDto(
    val code: Int,
    @SerialName("psdata") val productDetailsDto: ProductDetailsDto,
    val success: Boolean
)

/*
 * Wraps the category page that the JSON carries under the psdata key.
 */
package pl.melrinex.product_api.model.listing.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryPageResponseDto(
    @SerialName("psdata") val categoryPageDto: CategoryPageDto,
)

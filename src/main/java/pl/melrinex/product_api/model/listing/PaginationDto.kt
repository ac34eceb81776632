/*
 * Decodes listing pagination data, reading the total_items JSON key into totalItems.
 */
package pl.melrinex.product_api.model.listing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaginationDto(
    @SerialName("total_items")
    val totalItems: Int
)

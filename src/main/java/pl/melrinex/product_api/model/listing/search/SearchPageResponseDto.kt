/*
 * Decodes a search response envelope: a status code, a success flag and the page body, which is
 * read from the JSON key "psdata".
 */
package pl.melrinex.product_api.model.listing.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchPageResponseDto(
    val code: Int,
    @SerialName("psdata")
    val searchPageDto: SearchPageDto,
    val success: Boolean,
)

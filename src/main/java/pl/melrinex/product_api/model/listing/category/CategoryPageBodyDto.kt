/*
 * Keeps a category page's facets as raw JSON, defaulting to null when the key is absent.
 */
package pl.melrinex.product_api.model.listing.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CategoryPageBodyDto(
    @SerialName("facets")
    val facets: JsonElement? = null,
)

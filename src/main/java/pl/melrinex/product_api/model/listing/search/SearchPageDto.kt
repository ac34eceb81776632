/*
 * Holds one search results page decoded by kotlinx.serialization: the products, a label, the
 * available sort orders and the selected one, all mapped from snake_case keys.
 */
package pl.melrinex.product_api.model.listing.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto
import pl.melrinex.product_api.model.listing.FacetDto
import pl.melrinex.product_api.model.listing.SortOrderDto

/**
 * facets defaults to null, so a payload without that key still decodes, while every other property
 * has no default and must be present.
 */
@Serializable
data class SearchPageDto(
    @SerialName("sort_selected")
    val sortSelected: String,
    val products: List<ProductDto>,
    val label: String,
    @SerialName("sort_orders")
    val sortOrderDtos: List<SortOrderDto>,
    val facets: List<FacetDto>? = null
)

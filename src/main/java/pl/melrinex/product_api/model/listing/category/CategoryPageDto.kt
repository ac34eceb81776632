/*
 * Models one category listing page decoded from JSON: text, selected sort, products, sort options,
 * facets and pagination.
 */
package pl.melrinex.product_api.model.listing.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto
import pl.melrinex.product_api.model.listing.FacetDto
import pl.melrinex.product_api.model.listing.PaginationDto
import pl.melrinex.product_api.model.listing.SortOrderDto

/**
 * No property has a default, so decoding fails when any key, such as sort_selected, is missing.
 */
@Serializable
data class CategoryPageDto(
    val description: String, val label: String, @SerialName("sort_selected") val sortSelected: String,
    val products: List<ProductDto>,
    @SerialName("sort_orders") val sortOrderDtos: List<SortOrderDto>,
    val facets: List<FacetDto>,
    val pagination: PaginationDto,
)

/*
 * Decodes an SEO listing page with kotlinx.serialization into its sort options, the selected sort,
 * its products and optional facets.
 */
package pl.melrinex.product_api.model.listing.seo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto
import pl.melrinex.product_api.model.listing.FacetDto
import pl.melrinex.product_api.model.listing.SortOrderDto

/**
 * Only facets has a default (null), so input that lacks "facets" still decodes; the other three
 * keys must be present or decoding fails.
 */
@Serializable
data class SeoPageDto(
    @SerialName("sort_orders")
    val sortOrderDtos: List<SortOrderDto>,
    @SerialName("sort_selected")
    val sortSelected: String,
    @SerialName("products")
    val products: List<ProductDto>,
    @SerialName("facets")
    val facets: List<FacetDto>? = null,
)

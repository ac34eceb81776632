/*
 * Holds one manufacturer's listing page for kotlinx.serialization JSON, with its descriptive
 * fields, products, sort orders and optional facets.
 */
package pl.melrinex.product_api.model.listing.manufacturer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.melrinex.product_api.model.ProductDto
import pl.melrinex.product_api.model.listing.FacetDto
import pl.melrinex.product_api.model.listing.SortOrderDto

@Serializable
data class ManufacturerPageDto(
    val label: String,
    val logo: String,
    val name: String,
    @SerialName("short_description")
    val shortDescription: String,
    val products: List<ProductDto>,
    @SerialName("sort_selected")
    val sortSelected: String? = null,
    @SerialName("sort_orders")
    val sortOrderDtos: List<SortOrderDto>,
    val facets: List<FacetDto>? = null
)

/*
 * Describes one page of products returned for a reorder search, as Gson reads it from JSON.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.reorder

import com.google.gson.annotations.SerializedName

import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.AggregationsDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.ProductDto

/**
 * Gson can leave these non-null fields null when a key is absent.
 */
data class ReorderProductResponseDto(
    @SerializedName("aggregations")
    val aggregations: AggregationsDto,
    @SerializedName("elements")
    val elements: List<ProductDto>,
    @SerializedName("page")
    val page: Int,
    @SerializedName("total")
    val total: Int
)

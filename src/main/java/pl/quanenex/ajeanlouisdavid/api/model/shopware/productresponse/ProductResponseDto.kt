/*
 * Wraps one page of a product listing: the decoded products plus aggregations and the limit, page
 * and total paging values.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class ProductResponseDto(
    @SerializedName("aggregations")
    val aggregations: AggregationsDto,
    @SerializedName("elements")
    val elements: List<ProductDto>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("total")
    val total: Int
)

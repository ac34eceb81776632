/*
 * Holds one page of wishlist products, with Gson filling each property from the JSON key in its
 * annotation.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.AggregationsDto

/**
 * Because limit is typed Any, Gson stores whatever JSON type arrives, so a number comes back as a
 * Double.
 */
data class ProductsDto(
    @SerializedName("aggregations")
    val aggregations: AggregationsDto,
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("elements")
    val elements: List<ElementDto>,
    @SerializedName("limit")
    val limit: Any,
    @SerializedName("page")
    val page: Int,
    @SerializedName("total")
    val total: Int
)

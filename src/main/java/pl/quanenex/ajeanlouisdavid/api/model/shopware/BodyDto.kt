/*
 * Gson serializes this search request body, whose includes map lists, per entity name, the field
 * names to return alongside a search term, filters and ids. Every property has a default, so
 * BodyDto() produces a body with the full includes map, an empty search and no filters or ids.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware

import com.google.gson.annotations.SerializedName

data class BodyDto(
    @SerializedName("includes")
    val includes: Map<String, List<Any>> = mapOf(
        "product_listing_sorting" to listOf("key"),
        "product_manufacturer" to listOf("id", "name"),
        "price_aggregation" to listOf("min", "max"),
        "product_group" to listOf("id", "name", "options"),
        "product_group_option" to listOf("id", "name"),
        "product" to listOf(
            "id", "name", "calculatedPrice", "cover", "description", "manufacturerId", "propertyIds",
            "propertyArray", "grouped", "customFields", "wishlists", "onWishlist", "availableStock"
        ),
        "media" to listOf("id", "url"),
        "product_media" to listOf("media"),
        "calculated_price" to listOf("unitPrice", "totalPrice", "listPrice")
    ),
    @SerializedName("search")
    val search: String = "",
    @SerializedName("filter")
    val filter: List<Filter> = emptyList(),
    @SerializedName("ids")
    val ids: List<String?> = emptyList(),
)

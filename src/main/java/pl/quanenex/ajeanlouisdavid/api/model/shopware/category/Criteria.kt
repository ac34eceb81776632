/*
 * Maps a JSON criteria object through Gson into lists, paging numbers and a free-form term. Only
 * the associations list has a typed element, Association.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any, or lists of Any, take whatever Gson builds from the raw JSON, such as strings,
 * doubles, maps or lists. limit, page and totalCountMode must be JSON numbers that fit in an Int.
 */
data class Criteria(
    @SerializedName("aggregations")
    val aggregations: List<Any>,
    @SerializedName("associations")
    val associations: List<Association>,
    @SerializedName("filters")
    val filters: List<Any>,
    @SerializedName("groupFields")
    val groupFields: List<Any>,
    @SerializedName("grouping")
    val grouping: List<Any>,
    @SerializedName("ids")
    val ids: List<Any>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("postFilter")
    val postFilter: List<Any>,
    @SerializedName("queries")
    val queries: List<Any>,
    @SerializedName("sortings")
    val sortings: List<Any>,
    @SerializedName("term")
    val term: Any,
    @SerializedName("totalCountMode")
    val totalCountMode: Int
)

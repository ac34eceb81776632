/*
 * Holds a JSON object mapped by Gson, each property read from the key named in its SerializedName
 * annotation.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class CriteriaX(
    @SerializedName("aggregations")
    val aggregations: List<Any>,
    @SerializedName("associations")
    val associations: List<Any>,
    @SerializedName("filters")
    val filters: List<Any>,
    @SerializedName("groupFields")
    val groupFields: List<Any>,
    @SerializedName("grouping")
    val grouping: List<Any>,
    @SerializedName("ids")
    val ids: List<Any>,
    @SerializedName("limit")
    val limit: Any,
    @SerializedName("page")
    val page: Any,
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

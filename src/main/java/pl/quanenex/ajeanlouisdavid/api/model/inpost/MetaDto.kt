/*
 * Holds paging data that Gson reads from a list response: count, page, page size, total pages and
 * href.
 */
package pl.quanenex.ajeanlouisdavid.api.model.inpost

import com.google.gson.annotations.SerializedName

data class MetaDto(
    @SerializedName("count")
    val count: Int,
    @SerializedName("href")
    val href: String,
    @SerializedName("page")
    val page: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)

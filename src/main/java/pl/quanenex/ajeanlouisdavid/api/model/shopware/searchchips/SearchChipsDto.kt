/*
 * Gson model of one search chip record, with its identity, parent link, breadcrumb trail,
 * visibility flags and timestamps kept as raw strings.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.searchchips

import com.google.gson.annotations.SerializedName

/**
 * createdAt and updatedAt stay unparsed strings; parentId is non-null in Kotlin, yet Gson can
 * still store null there when the JSON omits it or sends null.
 */
data class SearchChipsDto(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("breadcrumb")
    val breadcrumb: List<String>,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("displayNestedProducts")
    val displayNestedProducts: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("parentId")
    val parentId: String,
    @SerializedName("productAssignmentType")
    val productAssignmentType: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("versionId")
    val versionId: String,
    @SerializedName("visible")
    val visible: Boolean
)

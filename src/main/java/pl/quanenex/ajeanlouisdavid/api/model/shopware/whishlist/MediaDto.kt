/*
 * Gson model of the media record a CoverDto holds, with its id and url as strings.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist

import com.google.gson.annotations.SerializedName

data class MediaDto(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String
)

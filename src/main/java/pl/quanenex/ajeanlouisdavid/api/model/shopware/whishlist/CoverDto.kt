/*
 * Gson model of a wishlist item's cover, wrapping the MediaDto with its id and url.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist

import com.google.gson.annotations.SerializedName

data class CoverDto(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("media")
    val media: MediaDto
)

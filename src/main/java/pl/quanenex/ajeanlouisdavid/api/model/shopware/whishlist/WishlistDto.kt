/*
 * Describes the wishlist record itself, mapped by Gson from the JSON key named in each annotation.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.whishlist

import com.google.gson.annotations.SerializedName

/**
 * For fields typed Any or List<Any>, Gson builds plain maps, lists, strings or Doubles. The
 * timestamps stay raw strings that are never parsed here.
 */
data class WishlistDto(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("customFields")
    val customFields: Any,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("translated")
    val translated: List<Any>,
    @SerializedName("_uniqueIdentifier")
    val uniqueIdentifier: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("versionId")
    val versionId: Any
)

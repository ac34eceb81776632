/*
 * Gson-mapped value pairing a media id and media URL with a link URL and a new-tab flag.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("mediaId")
    val mediaId: String,
    @SerializedName("mediaUrl")
    val mediaUrl: String,
    @SerializedName("newTab")
    val newTab: Boolean,
    @SerializedName("url")
    val url: String
)

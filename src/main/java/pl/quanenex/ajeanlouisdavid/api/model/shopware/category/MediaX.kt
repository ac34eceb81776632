/*
 * Has the same apiAlias and url fields as Media, and Gson reads them from JSON.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class MediaX(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("url")
    val url: String
)

/*
 * Gson fills the apiAlias and url strings from the matching JSON keys.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("url")
    val url: String
)

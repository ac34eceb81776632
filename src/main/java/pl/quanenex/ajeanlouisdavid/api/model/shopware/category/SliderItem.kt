/*
 * One slider entry: Gson reads its apiAlias and url strings and a nested MediaX object.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class SliderItem(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("media")
    val media: MediaX,
    @SerializedName("url")
    val url: String
)

/*
 * Maps a JSON cover object through Gson, pairing its apiAlias string with a nested Media object.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.category

import com.google.gson.annotations.SerializedName

data class Cover(
    @SerializedName("apiAlias")
    val apiAlias: String,
    @SerializedName("media")
    val media: Media
)

/*
 * Gson model of a media entry that carries its id and url as strings.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class MediaDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String
)

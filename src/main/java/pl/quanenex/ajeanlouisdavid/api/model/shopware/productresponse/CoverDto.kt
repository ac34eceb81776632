/*
 * Gson wrapper that holds the media object of a cover image.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse

import com.google.gson.annotations.SerializedName

data class CoverDto(
    @SerializedName("media")
    val media: MediaDto
)

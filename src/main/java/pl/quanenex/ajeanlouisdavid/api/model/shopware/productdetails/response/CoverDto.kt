package pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response

import com.google.gson.annotations.SerializedName

/**
 * The request includes only url on media, so only the media object is mapped here.
 */
data class CoverDto(
    @SerializedName("media")
    val media: MediaDto
)

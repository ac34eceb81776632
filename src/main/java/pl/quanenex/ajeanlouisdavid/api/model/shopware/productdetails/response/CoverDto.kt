/*
 * Cover wrapper whose only field is the media object, reused from the productresponse package.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.productdetails.response

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.productresponse.MediaDto

data class CoverDto(
    @SerializedName("media")
    val media: MediaDto
)

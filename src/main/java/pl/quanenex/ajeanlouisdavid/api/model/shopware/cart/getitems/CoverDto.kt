package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

/**
 * A line item's cover is the media entity itself, so the url sits at the top level.
 */
data class CoverDto(
    @SerializedName("url")
    val url: String
)

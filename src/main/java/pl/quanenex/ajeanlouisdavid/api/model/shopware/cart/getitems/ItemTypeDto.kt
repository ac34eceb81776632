/*
 * Maps a line item's JSON type string onto one of three enum constants via SerializedName.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

enum class ItemTypeDto {
    @SerializedName("product")
    PRODUCT,
    @SerializedName("charity")
    CHARITY,
    @SerializedName("promotion")
    PROMOTION
}

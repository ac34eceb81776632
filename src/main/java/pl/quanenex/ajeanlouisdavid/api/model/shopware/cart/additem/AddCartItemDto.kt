/*
 * Describes one cart item that Gson serializes with quantity, referencedId and type keys.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.additem

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ItemTypeDto

/**
 * type reuses ItemTypeDto from the getitems package, so requests and responses share one type.
 */
data class AddCartItemDto(
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("referencedId") val referencedId: String,
    @SerializedName("type") val type: ItemTypeDto,
)

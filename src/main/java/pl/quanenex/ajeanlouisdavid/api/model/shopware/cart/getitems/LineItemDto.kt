/*
 * Holds one cart line item as read by Gson, joining its label, quantity, type and price with
 * nested children.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

/**
 * referencedId and cover may be null, and payload is typed Any, so its JSON content is kept
 * without a fixed type.
 */
data class LineItemDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("referencedId")
    val referencedId: String?,
    @SerializedName("price")
    val price: ItemPriceDto,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("type")
    val type: ItemTypeDto,
    @SerializedName("cover")
    val cover: CoverDto?,
    @SerializedName("payload")
    val payload: Any,
    @SerializedName("children")
    val children: List<ChildDto>
)

/*
 * Gson fills one nested cart entry with its id, label, quantity and type strings, a CoverDto and
 * two ChildPriceDto blocks.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems

import com.google.gson.annotations.SerializedName

/**
 * price and jldStandardPrice share ChildPriceDto, so both carry unitPrice, totalPrice and an
 * optional listPrice.
 */
data class ChildDto(
    @SerializedName("cover") val cover: CoverDto,
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("price") val price: ChildPriceDto,
    @SerializedName("jldStandardPrice") val jldStandardPrice: ChildPriceDto,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("type") val type: String,
)

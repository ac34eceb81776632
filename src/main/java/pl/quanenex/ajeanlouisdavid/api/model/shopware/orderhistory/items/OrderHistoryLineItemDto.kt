/*
 * Holds one past-order line item as Gson reads it from JSON, binding each property to its key by
 * @SerializedName; cover, type and child price reuse cart types, while price details nest in
 * PriceDto and PriceDefinitionDto.
 */
package pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.items

import com.google.gson.annotations.SerializedName
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ChildPriceDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.CoverDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ItemTypeDto

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves even a non-nullable
 * property null; payload is typed Any, so Gson yields maps, lists, strings or numbers there and
 * callers must cast.
 */
data class OrderHistoryLineItemDto(
    @SerializedName("cover") val cover: CoverDto?,
    @SerializedName("coverId") val coverId: String,
    @SerializedName(value = "createdAt") val createdAt: String,
    @SerializedName("id") val id: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("label") val label: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("position") val position: Int,
    @SerializedName("price") val price: PriceDto,
    @SerializedName("jldStandardPrice") val jldStandardPrice: ChildPriceDto?,
    @SerializedName("priceDefinition") val priceDefinition: PriceDefinitionDto,
    @SerializedName("productId") val productId: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("referencedId") val referencedId: String?,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("unitPrice") val unitPrice: Double,
    @SerializedName("type") val type: ItemTypeDto,
    @SerializedName("payload") val payload: Any,
    @SerializedName("parentId") val parentId: String?
)

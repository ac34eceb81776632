/*
 * Turns one order line item DTO into the product model used by order history. Several fields come
 * from the untyped payload, which Gson deserialized as nested LinkedTreeMap and List values.
 * Bundle ids, the option suffix and the voucher flag are read only for PRODUCT items, and other
 * types get empty lists, no suffix or false. The item type itself is converted by
 * OrderHistoryProductTypeMapper.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.mapper

import com.google.gson.internal.LinkedTreeMap

import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ItemTypeDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.orderhistory.items.OrderHistoryLineItemDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryProductPriceUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryProductUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object OrderHistoryCartEntityMapper : FromEntityMapper<OrderHistoryLineItemDto, OrderHistoryProductUI> {

    /**
     * For products, parentIdList and childIdList follow payload → crehlerBundle → parents or
     * child, and any missing key or non-matching type gives emptyList. The label gets the "option"
     * value of the first payload options entry in brackets. For example, "Shirt" with options
     * [{option: XL}] becomes "Shirt (XL)", and with no option it stays "Shirt". The label and
     * isVoucher steps cast payload with a plain as, so a PRODUCT payload must be a LinkedTreeMap.
     * The same rule holds for PROMOTION items in isEditablePromotion, which is true only when the
     * payload code is a non-blank string. childPrice stays null when jldStandardPrice is absent,
     * and referencedId falls back to "".
     */
    override fun mapFromEntity(entity: OrderHistoryLineItemDto) =
        OrderHistoryProductUI(
            id = entity.id,
            parentIdList = if (entity.type == ItemTypeDto.PRODUCT) {
                ((entity.payload as? LinkedTreeMap<*, *>)
                    ?.get("crehlerBundle") as? LinkedTreeMap<*, *>)
                    ?.get("parents") as? List<String> ?: emptyList()
            } else emptyList(),
            childIdList = if (entity.type == ItemTypeDto.PRODUCT) {
                ((entity.payload as? LinkedTreeMap<*, *>)
                    ?.get("crehlerBundle") as? LinkedTreeMap<*, *>)
                    ?.get("child") as? List<String> ?: emptyList()
            } else emptyList(),
            label = entity.label + (if (entity.type == ItemTypeDto.PRODUCT) {
                (((entity.payload as LinkedTreeMap<*, *>).get("options") as? List<*>)
                    ?.firstOrNull() as? Map<*, *>)
                    ?.get("option")
            } else null)?.let { " ($it)" }.orEmpty(),
            referencedId = entity.referencedId ?: "",
            price = OrderHistoryProductPriceUI(
                unitPrice = entity.unitPrice,
                totalPrice = entity.totalPrice,
                regularPrice = entity.priceDefinition.listPrice
            ),
            childPrice = entity.jldStandardPrice?.let { jldStandardPrice ->
                OrderHistoryProductPriceUI(
                    unitPrice = jldStandardPrice.unitPrice,
                    totalPrice = jldStandardPrice.totalPrice,
                    regularPrice = jldStandardPrice.listPrice?.price
                )
            },
            type = OrderHistoryProductTypeMapper.mapFromEntity(entity.type),
            quantity = entity.quantity,
            imgUrl = entity.cover?.url,
            isVoucher = if (entity.type == ItemTypeDto.PRODUCT) {
                ((entity.payload as LinkedTreeMap<*, *>)
                    .get("customFields") as? LinkedTreeMap<*, *>)
                    ?.containsKey("voucher") == true
            } else false,
            isEditablePromotion = entity.type == ItemTypeDto.PROMOTION &&
                    ((entity.payload as LinkedTreeMap<*, *>).get("code") as? String)
                        ?.isNotBlank() == true,
        )
}

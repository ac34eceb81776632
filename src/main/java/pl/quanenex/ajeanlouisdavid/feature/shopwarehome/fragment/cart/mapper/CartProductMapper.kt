/*
 * Converts one cart line from the response into a screen item, reading its loosely typed payload
 * map to flag editable promotions and vouchers and to append the chosen option to the label. Price
 * parts are copied, while type and bundle children go to their own mappers.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper

import com.google.gson.internal.LinkedTreeMap
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ItemTypeDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.LineItemDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartProductPriceUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartProductUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object CartProductMapper : FromEntityMapper<LineItemDto, CartProductUI> {

    override fun mapFromEntity(entity: LineItemDto): CartProductUI {
        // regularPrice stays null when the line has no list price.
        val price = CartProductPriceUI(
            unitPrice = entity.price.unitPrice,
            totalPrice = entity.price.totalPrice,
            regularPrice = entity.price.listPrice?.price
        )
        // True only for a PROMOTION whose payload code is a non-blank String, so a code of "  " or
        // no code gives false; the payload cast runs only for promotions and fails if the payload
        // is not a LinkedTreeMap.
        val isPromotion = entity.type == ItemTypeDto.PROMOTION &&
                ((entity.payload as LinkedTreeMap<*, *>)["code"] as? String)?.isNotBlank() == true

        // For products only, takes the option value of the first entry in the payload options
        // list; any missing or non-map step yields null.
        val option = if (entity.type == ItemTypeDto.PRODUCT)
            ((entity.payload as LinkedTreeMap<*, *>)["options"] as? List<*>)?.firstOrNull()
                ?.let { it as? Map<*, *> }?.get("option") else null

        // For example, label Shirt with option Red becomes "Shirt (Red)"; without an option the
        // label is unchanged.
        val optionName = option?.let { " ($it)" } ?: ""

        // A product counts as a voucher if its customFields contain a "voucher" key, whatever its
        // value. Missing or non-map customFields mean the product is not a voucher.
        val isVoucher = entity.type == ItemTypeDto.PRODUCT &&
                (entity.payload as LinkedTreeMap<*, *>)["customFields"]
                    .let { it as? LinkedTreeMap<*, *> }?.containsKey("voucher") == true

        // A null referencedId becomes an empty string, and imgUrl is null when the line has no
        // cover.
        return CartProductUI(
            id = entity.id,
            label = entity.label + optionName,
            referencedId = entity.referencedId.orEmpty(),
            price = price,
            type = CartProductTypeMapper.mapFromEntity(entity.type),
            quantity = entity.quantity,
            imgUrl = entity.cover?.url,
            isVoucher = isVoucher,
            isEditablePromotion = isPromotion,
            productBundle = CartProductBundleMapper.mapListFromEntity(entity.children),
        )
    }
}

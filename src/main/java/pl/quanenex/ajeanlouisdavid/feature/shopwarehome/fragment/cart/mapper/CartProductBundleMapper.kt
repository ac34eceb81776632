/*
 * Turns one bundle child of a cart line into a display item for that bundle.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ChildDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartProductBundleUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object CartProductBundleMapper : FromEntityMapper<ChildDto, CartProductBundleUI> {

    /**
     * The label becomes the name, and the price is the unit price from jldStandardPrice, not a
     * total for the quantity; cover and jldStandardPrice are read without null checks.
     */
    override fun mapFromEntity(entity: ChildDto): CartProductBundleUI =
        CartProductBundleUI(
            id = entity.id,
            name = entity.label,
            imgUrl = entity.cover.url,
            price = entity.jldStandardPrice.unitPrice,
            quantity = entity.quantity
        )
}

/*
 * Translates cart item types between the response enum and the screen enum, each constant to the
 * same-named one in both directions, so a round trip returns the input.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ItemTypeDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartItemTypeUI
import pl.quanenex.ajeanlouisdavid.util.mapper.EntityMapper

object CartProductTypeMapper : EntityMapper<ItemTypeDto, CartItemTypeUI> {

    /**
     * The when has no else branch, so a new constant in either enum stops compilation until it is
     * mapped here.
     */
    override fun mapFromEntity(entity: ItemTypeDto): CartItemTypeUI =
        when (entity) {
            ItemTypeDto.PRODUCT -> CartItemTypeUI.PRODUCT
            ItemTypeDto.CHARITY -> CartItemTypeUI.CHARITY
            ItemTypeDto.PROMOTION -> CartItemTypeUI.PROMOTION
        }

    override fun mapToEntity(domainModel: CartItemTypeUI): ItemTypeDto =
        when (domainModel) {
            CartItemTypeUI.PRODUCT -> ItemTypeDto.PRODUCT
            CartItemTypeUI.CHARITY -> ItemTypeDto.CHARITY
            CartItemTypeUI.PROMOTION -> ItemTypeDto.PROMOTION
        }
}

/*
 * Converts item types both ways, one to one, between the API enum and the order history UI enum.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.ItemTypeDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemTypeUI
import pl.quanenex.ajeanlouisdavid.util.mapper.EntityMapper

object OrderHistoryProductTypeMapper : EntityMapper<ItemTypeDto, OrderHistoryItemTypeUI> {

    /**
     * This when has no else branch, so adding a constant to ItemTypeDto stops compilation until it
     * is mapped here.
     */
    override fun mapFromEntity(entity: ItemTypeDto) =
        when (entity) {
            ItemTypeDto.PRODUCT -> OrderHistoryItemTypeUI.PRODUCT
            ItemTypeDto.CHARITY -> OrderHistoryItemTypeUI.CHARITY
            ItemTypeDto.PROMOTION -> OrderHistoryItemTypeUI.PROMOTION
        }

    /**
     * This is the inverse of mapFromEntity, so mapping a type to the UI enum and back returns the
     * same constant for all three types.
     */
    override fun mapToEntity(domainModel: OrderHistoryItemTypeUI) =
        when (domainModel) {
            OrderHistoryItemTypeUI.PRODUCT -> ItemTypeDto.PRODUCT
            OrderHistoryItemTypeUI.CHARITY -> ItemTypeDto.CHARITY
            OrderHistoryItemTypeUI.PROMOTION -> ItemTypeDto.PROMOTION
        }
}

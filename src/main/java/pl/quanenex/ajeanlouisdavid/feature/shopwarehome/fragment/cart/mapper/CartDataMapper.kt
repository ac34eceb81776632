/*
 * Builds the cart screen model from the cart response: line items and the cart price go through
 * their own mappers, and the shipping price is read from the deliveries.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.GetCartDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object CartDataMapper : FromEntityMapper<GetCartDto, CartDataWrapperUI> {

    /**
     * Only the first delivery's shipping total is used; with no deliveries the shipping price
     * falls back to 0.0.
     */
    override fun mapFromEntity(entity: GetCartDto): CartDataWrapperUI =
        CartDataWrapperUI(
            lineItems = CartProductMapper.mapListFromEntity(entity.lineItems),
            price = CartPriceMapper.mapFromEntity(entity.price),
            shippingPrice = entity.deliveries.firstOrNull()?.shippingCosts?.totalPrice ?: 0.0,
        )
}

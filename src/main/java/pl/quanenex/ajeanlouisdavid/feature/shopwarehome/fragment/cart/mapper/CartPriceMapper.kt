/*
 * Copies the cart's net, total and position prices from the response into the screen model
 * unchanged, with no rounding or conversion.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.cart.getitems.CartPriceDto
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartPriceUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object CartPriceMapper : FromEntityMapper<CartPriceDto, CartPriceUI> {

    /**
     * Each field maps one to one to the field of the same name.
     */
    override fun mapFromEntity(entity: CartPriceDto): CartPriceUI =
        CartPriceUI(
            netPrice = entity.netPrice,
            totalPrice = entity.totalPrice,
            positionPrice = entity.positionPrice,
        )
}

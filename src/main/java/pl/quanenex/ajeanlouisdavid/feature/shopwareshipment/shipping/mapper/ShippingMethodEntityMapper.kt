/*
 * Converts a Shopware shipping method DTO into the UI model that the shipping screen lists. It
 * flattens the delivery-time object into its name and maximum days, and parses the InPost server
 * value into a ShippingInPostUI.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.shippingmethod.ShippingMethodDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingInPostUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object ShippingMethodEntityMapper : FromEntityMapper<ShippingMethodDto, ShippingMethodUI> {

    override fun mapFromEntity(entity: ShippingMethodDto): ShippingMethodUI {
        // Price is the gross of the first price entry, or null when the list is null or empty.
        return ShippingMethodUI(
            id = entity.id,
            name = entity.name,
            deliveryTime = entity.deliveryTime.name,
            deliveryTimeMaxDays = entity.deliveryTime.max,
            price = entity.price?.firstOrNull()?.gross,
            shippingInPostUI = ShippingInPostUI.parseServerValue(entity.inpost)
        )
    }
}

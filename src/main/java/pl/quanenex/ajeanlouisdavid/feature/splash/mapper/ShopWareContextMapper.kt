package pl.quanenex.ajeanlouisdavid.feature.splash.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.context.ContextDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.context.InpostDeviceDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

/**
 * Builds the domain context from the context DTO. inPostPointUI is null when the DTO carries no
 * InPost device; shipping and payment keep only their ids.
 */
object ShopWareContextMapper :
    FromEntityMapper<ContextDto, ShopWareContext> {

    override fun mapFromEntity(entity: ContextDto): ShopWareContext = entity.run {
        ShopWareContext(
            shopWareToken = entity.shopWareContextToken,
            onlyVouchers = entity.onlyVouchers,
            shippingMethodId =
            entity.shippingMethod.id,
            paymentMethodId =
            entity.paymentMethod.id,
            inPostPointUI =
            entity.inpostDevice?.let { InpostEntityMapper.mapFromEntity(it) }
        )
    }

    object InpostEntityMapper :
        FromEntityMapper<InpostDeviceDto, InPostPointUI> {

        /**
         * The DTO has no distance, so distance is set to Double.MIN_VALUE, the smallest positive
         * double. Street and postal code come from address lines one and two.
         */
        override fun mapFromEntity(entity: InpostDeviceDto): InPostPointUI {
            return with(entity) {
                InPostPointUI(
                    name = name,
                    locationDescription = locationDescription,
                    street = address.line1,
                    postalCode = address.line2,
                    distance = Double.MIN_VALUE,
                    paymentAvailable = paymentAvailable,
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            }
        }
    }
}

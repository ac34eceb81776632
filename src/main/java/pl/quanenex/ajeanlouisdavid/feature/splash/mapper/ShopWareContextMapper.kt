package pl.quanenex.ajeanlouisdavid.feature.splash.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.context.ContextDto
import pl.quanenex.ajeanlouisdavid.api.model.shopware.context.InpostDeviceDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.feature.splash.domain.ShopWareContext
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

/**
 * Builds the domain context from the context DTO. inpostPoint is null when the DTO carries no
 * InPost device; shipping and payment keep only their ids.
 */
object ShopWareContextMapper :
    FromEntityMapper<ContextDto, ShopWareContext> {

    override fun mapFromEntity(entity: ContextDto): ShopWareContext = entity.run {
        ShopWareContext(
            shopWareContextToken = entity.shopWareContextToken,
            onlyVouchers = entity.onlyVouchers,
            shippingId =
            entity.shippingMethod.id,
            paymentId =
            entity.paymentMethod.id,
            inpostPoint =
            entity.inpostDevice?.let { InpostEntityMapper.mapFromEntity(it) }
        )
    }

    object InpostEntityMapper :
        FromEntityMapper<InpostDeviceDto, InPostPointUI> {

        /**
         * The DTO has no distance, so distance is set to Double.MIN_VALUE, the smallest positive
         * double. Street and city come from address lines one and two.
         */
        override fun mapFromEntity(entity: InpostDeviceDto): InPostPointUI {
            return with(entity) {
                InPostPointUI(
                    name = name,
                    desc = locationDescription,
                    street = address.line1,
                    city = address.line2,
                    distance = Double.MIN_VALUE,
                    isActive = paymentAvailable,
                    latitude = location.latitude,
                    longitude = location.longitude
                )
            }
        }
    }
}

/*
 * Copies a parcel-locker DTO's name, description, address lines, distance, payment flag and
 * coordinates into an InPostPointUI, with no conversion or defaults.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.mapper

import pl.quanenex.ajeanlouisdavid.api.model.shopware.parcellock.DeviceDto
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.util.mapper.FromEntityMapper

object InPostPointEntityMapper : FromEntityMapper<DeviceDto, InPostPointUI>
{
    override fun mapFromEntity(entity: DeviceDto): InPostPointUI
    {
        // The arguments are positional, so their order must follow the InPostPointUI constructor,
        // which takes address line2 before line1.
        return InPostPointUI(
            entity.name,
            entity.locationDescription,
            entity.address.line2,
            entity.address.line1,
            entity.distance,
            entity.paymentAvailable,
            entity.location.latitude,
            entity.location.longitude,
        )
    }
}

/*
 * Copies a location DTO into the domain SalonLocation, one field at a time.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.SalonLocationDto
import pl.melrinex.reservation_data.salon.details.domain.SalonLocation

internal object SalonLocationMapper : ModelMapper<SalonLocationDto, SalonLocation> {

    /**
     * The arguments are passed by position, so this order must follow the SalonLocation
     * constructor.
     */
    override fun mapToTarget(model: SalonLocationDto) =
        SalonLocation(model.city, model.address, model.department, model.postcode)
}

/*
 * Converts a salon location DTO to the domain SalonDetailsLocation, copying the address fields and
 * mapping coordinates through SalonDetailsCoordinatesMapper.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.SalonDetailsLocationDto
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsLocation

internal object SalonDetailsLocationMapper : ModelMapper<SalonDetailsLocationDto, SalonDetailsLocation> {
    /**
     * Coordinates are optional: a null in the DTO stays null, while department, city, city group,
     * postcode and address are copied unchanged.
     */
    override fun mapToTarget(model: SalonDetailsLocationDto): SalonDetailsLocation =
        SalonDetailsLocation(
            coordinates = model.coordinates
                ?.let { SalonDetailsCoordinatesMapper.mapToTarget(it) },
            department = model.department,
            city = model.city,
            cityGroup = model.cityGroup,
            postcode = model.postcode,
            address = model.address
        )
}

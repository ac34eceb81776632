/*
 * Copies latitude and longitude from the coordinates DTO into the domain SalonDetailsCoordinates;
 * SalonDetailsLocationMapper calls it only when coordinates are present.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.SalonDetailsCoordinatesDto
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsCoordinates

internal object SalonDetailsCoordinatesMapper :
    ModelMapper<SalonDetailsCoordinatesDto, SalonDetailsCoordinates> {
    override fun mapToTarget(model: SalonDetailsCoordinatesDto): SalonDetailsCoordinates =
        SalonDetailsCoordinates(
            latitude = model.latitude,
            longitude = model.longitude
        )
}

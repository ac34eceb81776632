/*
 * Copies a city's name and order from SalonDetailsCityDto into the domain SalonDetailsCity, one
 * field each with no conversion.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.SalonDetailsCityDto
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsCity

internal object SalonDetailsCityMapper : ModelMapper<SalonDetailsCityDto, SalonDetailsCity> {
    override fun mapToTarget(model: SalonDetailsCityDto): SalonDetailsCity =
        SalonDetailsCity(
            name = model.name,
            order = model.order
        )
}

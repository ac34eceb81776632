/*
 * Maps a SalonDto into the domain Salon, turning absent services and flags into empty or false
 * values.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.SalonDto
import pl.melrinex.reservation_data.salon.details.domain.Salon

object SalonMapper : ModelMapper<SalonDto, Salon> {

    override fun mapToTarget(model: SalonDto) = with(model) {
        // A null suggestedSalon becomes false; the last two arguments are fixed false and are
        // matched by position.
        Salon(
            id = id,
            name = name,
            services = services.orEmpty(),
            location = SalonLocationMapper.mapToTarget(location),
            suggestedSalon = suggestedSalon == true,
            false,
            false,
        )
    }
}

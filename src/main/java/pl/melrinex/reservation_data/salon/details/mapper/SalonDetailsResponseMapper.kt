/*
 * Turns a salon details response DTO into the domain response by passing its salon and city parts
 * to their own mappers.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.SalonDetailsResponseDto
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

object SalonDetailsResponseMapper : ModelMapper<SalonDetailsResponseDto, SalonDetailsResponse> {

    override fun mapToTarget(model: SalonDetailsResponseDto) = with(model) {
        // Salon and city go to their mappers with no null check.
        SalonDetailsResponse(
            salon = SalonDetailsMapper.mapToTarget(salon),
            city = SalonDetailsCityMapper.mapToTarget(city)
        )
    }
}

package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.SalonDetailsDto
import pl.melrinex.reservation_data.salon.details.domain.SalonDetails

internal object SalonDetailsMapper : ModelMapper<SalonDetailsDto, SalonDetails> {

    /**
     * Coordinates may be absent and then stay null; location and salonGoogle go straight to their
     * mappers with no null check.
     */
    override fun mapToTarget(model: SalonDetailsDto) = with(model) {
        SalonDetails(
            id = id,
            name = name,
            street = street,
            address = address,
            postcode = postcode,
            location = SalonDetailsLocationMapper.mapToTarget(location),
            enabled = enabled,
            services = services,
            coordinates = coordinates?.let(SalonDetailsCoordinatesMapper::mapToTarget),
            images = images,
            franchise = franchise,
            google = SalonDetailsGoogleMapper.mapToTarget(salonGoogle),
            description = description
        )
    }
}

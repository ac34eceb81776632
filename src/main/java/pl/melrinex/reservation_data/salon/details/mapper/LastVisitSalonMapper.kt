/*
 * Maps a last-visit salon DTO to the domain LastVisitSalon, copying id and name and handing the
 * location to LastVisitLocationMapper.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.LastVisitSalonDto
import pl.melrinex.reservation_data.salon.details.domain.LastVisitSalon

internal object LastVisitSalonMapper : ModelMapper<LastVisitSalonDto, LastVisitSalon> {

    /**
     * Unlike salon and service in LastVisitMapper, location is passed on without a null check.
     */
    override fun mapToTarget(model: LastVisitSalonDto): LastVisitSalon =
        LastVisitSalon(
            id = model.id,
            name = model.name,
            location = LastVisitLocationMapper.mapToTarget(model = model.location)
        )
}

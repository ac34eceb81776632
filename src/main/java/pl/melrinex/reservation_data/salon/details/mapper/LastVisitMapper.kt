/*
 * Builds the domain LastVisit from its DTO, copying the id and delegating salon and service to
 * their own mappers.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.LastVisitDto
import pl.melrinex.reservation_data.salon.details.domain.LastVisit

internal object LastVisitMapper : ModelMapper<LastVisitDto, LastVisit> {
    /**
     * A null salon or service in the DTO stays null instead of being mapped, so only present
     * values reach the nested mappers.
     */
    override fun mapToTarget(model: LastVisitDto): LastVisit =
        LastVisit(
            id = model.id,
            salon = model.salon?.let { LastVisitSalonMapper.mapToTarget(model = it) },
            service = model.service?.let { LastVisitServiceMapper.mapToTarget(model = it) }
        )
}

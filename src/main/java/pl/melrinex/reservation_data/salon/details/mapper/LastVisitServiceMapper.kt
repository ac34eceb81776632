/*
 * Copies a last-visit service's id and name from the DTO into the domain LastVisitService;
 * LastVisitMapper calls it only when the DTO has a service.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.LastVisitServiceDto
import pl.melrinex.reservation_data.salon.details.domain.LastVisitService

internal object LastVisitServiceMapper : ModelMapper<LastVisitServiceDto, LastVisitService> {
    override fun mapToTarget(model: LastVisitServiceDto): LastVisitService =
        LastVisitService(
            id = model.id,
            name = model.name
        )
}

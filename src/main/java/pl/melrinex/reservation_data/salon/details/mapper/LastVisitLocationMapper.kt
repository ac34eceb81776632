/*
 * Copies address, city and postcode from the API's last-visit location DTO into the domain
 * LastVisitLocation; LastVisitSalonMapper calls it for each salon's location.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.LastVisitLocationDto
import pl.melrinex.reservation_data.salon.details.domain.LastVisitLocation

internal object LastVisitLocationMapper : ModelMapper<LastVisitLocationDto, LastVisitLocation> {
    override fun mapToTarget(model: LastVisitLocationDto): LastVisitLocation =
        LastVisitLocation(
            address = model.address,
            city = model.city,
            postcode = model.postcode
        )
}

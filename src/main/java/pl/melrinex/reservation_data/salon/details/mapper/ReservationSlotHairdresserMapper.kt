/*
 * Maps a hairdresser entry nested in ReservationSlotsDto to the domain ReservationSlotHairdresser;
 * ReservationSlotsMapper applies it to the hairdresser list.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.ReservationSlotsDto
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser

internal object ReservationSlotHairdresserMapper :
    ModelMapper<ReservationSlotsDto.ReservationSlotHairdresserDto, ReservationSlotHairdresser> {

    /**
     * The status string goes through ReservationSlotStatusMapper, so an unknown value becomes
     * NO_SLOTS_AVAILABLE; the slots are passed through as they are.
     */
    override fun mapToTarget(model: ReservationSlotsDto.ReservationSlotHairdresserDto): ReservationSlotHairdresser =
        ReservationSlotHairdresser(
            id = model.id,
            name = model.name,
            slotStatus = ReservationSlotStatusMapper.mapToTarget(model.slotStatus),
            slots = model.slots
        )
}

/*
 * Assembles the domain ReservationSlot from a ReservationSlotsDto, delegating salon, status and
 * the hairdresser list to their mappers and turning the price into a PLN value.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_api.model.ReservationSlotsDto
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

internal object ReservationSlotsMapper : ModelMapper<ReservationSlotsDto, ReservationSlot> {
    /**
     * A missing price or price value leaves servicePrice null; otherwise the raw value goes to
     * MoneyUtil.getPln. The top-level status and each hairdresser's status are mapped separately.
     */
    override fun mapToTarget(model: ReservationSlotsDto): ReservationSlot =
        ReservationSlot(
            salon = SalonMapper.mapToTarget(model.salon),
            slot = model.slot,
            servicePrice = model.servicePrice?.value?.let { MoneyUtil.getPln(it) },
            slotStatus = ReservationSlotStatusMapper.mapToTarget(model.slotStatus),
            hairdressers = ReservationSlotHairdresserMapper.mapToTargetList(model.hairdressers)
        )
}

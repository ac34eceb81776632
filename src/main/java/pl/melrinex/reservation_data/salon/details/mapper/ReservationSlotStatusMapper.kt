/*
 * Converts the API's slot status string into the ReservationSlot.SlotStatus enum.
 */
package pl.melrinex.reservation_data.salon.details.mapper

import pl.melrinex.core.mapper.ModelMapper
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

internal object ReservationSlotStatusMapper : ModelMapper<String, ReservationSlot.SlotStatus> {

    /**
     * Matching is exact and case-sensitive: any other string, such as "available" in lower case,
     * falls to NO_SLOTS_AVAILABLE, so an unrecognised status shows as no availability instead of
     * throwing.
     */
    override fun mapToTarget(model: String): ReservationSlot.SlotStatus =
        when (model) {
            "NO_CUSTOMER_RESERVATIONS_ACCEPTED" -> ReservationSlot.SlotStatus.NO_CUSTOMER_RESERVATIONS_ACCEPTED
            "NO_SLOTS_AVAILABLE" -> ReservationSlot.SlotStatus.NO_SLOTS_AVAILABLE
            "AVAILABLE" -> ReservationSlot.SlotStatus.AVAILABLE
            else -> ReservationSlot.SlotStatus.NO_SLOTS_AVAILABLE
        }
}

/*
 * Pairs a last-visit service with the reservation slot found for it.
 */
package pl.melrinex.reservation_data.salon.details.usecase

import pl.melrinex.reservation_data.salon.details.domain.LastVisitService
import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

data class GetSuggestedReservationResult(
    val service: LastVisitService,
    val reservationSlot: ReservationSlot
) {
    /**
     * True only when reservationSlot.slot holds at least one element.
     */
    val hasReservationSlots: Boolean
        get() = reservationSlot.slot.isNotEmpty()
}

/*
 * Turns a lazy-list row index into an item key by passing the reservation slot at that index to
 * key.
 */
package pl.melrinex.reservation.booking.step3reservation

import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

internal class ReservationSlotListItemKey2(
    private val key: (ReservationSlot) -> Any,
    private val items: List<ReservationSlot>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

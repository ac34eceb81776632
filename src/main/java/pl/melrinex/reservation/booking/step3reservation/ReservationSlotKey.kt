/*
 * Turns a function that gives the key of a slot into one that works by index: invoke(index)
 * returns the non-null key of items[index].
 */
package pl.melrinex.reservation.booking.step3reservation

import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

internal class ReservationSlotKey(
    _key: (ReservationSlot) -> Any,
    private val items: List<ReservationSlot>
) : (Int) -> Any {

    private val key: (ReservationSlot) -> Any

    init {
        this.key = _key
    }

    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}

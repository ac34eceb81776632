/*
 * Turns a function that gives the content type of a slot into one that works by index:
 * invoke(index) looks up items[index] and passes it to that function.
 */
package pl.melrinex.reservation.booking.step3reservation

import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

internal class ReservationSlotContentType(
    _contentType: (ReservationSlot) -> Any?,
    private val items: List<ReservationSlot>
) : (Int) -> Any? {

    private val contentType: (ReservationSlot) -> Any?

    init {
        this.contentType = _contentType
    }

    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}

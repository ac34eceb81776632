/*
 * Turns a lazy-list row index into a content type by passing the reservation slot at that index to
 * contentType.
 */
package pl.melrinex.reservation.booking.step3reservation

import pl.melrinex.reservation_data.salon.details.domain.ReservationSlot

internal class ReservationSlotListItemContentType15(
    private val contentType: ((ReservationSlot) -> Any?),
    private val items: List<ReservationSlot>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

/*
 * Turns a lazy-list row index into a content type by passing the date at that index to
 * contentType.
 */
package pl.melrinex.reservation.booking.step3reservation

import org.joda.time.DateTime

internal class ReservationDatePickerItemContentType(
    private val contentType: ((DateTime) -> Any?),
    private val items: List<DateTime>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

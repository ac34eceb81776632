/*
 * Turns a lazy-list row index into an item key by passing the date at that index to key.
 */
package pl.melrinex.reservation.booking.step3reservation

import org.joda.time.DateTime

internal class ReservationDatePickerItemKey(
    private val key: (DateTime) -> Any,
    private val items: List<DateTime>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}

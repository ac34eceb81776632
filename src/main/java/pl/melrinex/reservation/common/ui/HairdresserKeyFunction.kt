/*
 * Turns an item-based key lambda into one taking a list position. The Number passed in is
 * truncated to Int and used to index items.
 */
package pl.melrinex.reservation.common.ui

import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser

class HairdresserKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<ReservationSlotHairdresser>,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = invoke((item as Number).toInt())

    fun invoke(index: Int): Any? = key(items[index])
}

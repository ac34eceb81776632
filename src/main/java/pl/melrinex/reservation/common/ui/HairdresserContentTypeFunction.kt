/*
 * Adapts an item-based contentType lambda into one that takes a lazy list position and looks up
 * the hairdresser there.
 */
package pl.melrinex.reservation.common.ui

import pl.melrinex.reservation_data.salon.details.domain.ReservationSlotHairdresser

class HairdresserContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<ReservationSlotHairdresser>,
) : (Any?) -> Any? {
    /**
     * Throws if item is not a Number or the index is out of range.
     */
    override fun invoke(item: Any?): Any? = invoke((item as Number).toInt())

    fun invoke(index: Int): Any? = contentType(items[index])
}

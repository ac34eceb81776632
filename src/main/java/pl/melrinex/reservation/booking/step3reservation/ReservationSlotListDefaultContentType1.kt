/*
 * Content-type function for the slot list that returns null for any item.
 */
package pl.melrinex.reservation.booking.step3reservation

internal object ReservationSlotListDefaultContentType1 : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}

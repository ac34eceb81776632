/*
 * Content-type function for the date picker that returns null for any item.
 */
package pl.melrinex.reservation.booking.step3reservation

internal object ReservationDatePickerDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}

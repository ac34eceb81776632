/*
 * A content-type lookup that returns null for any item it is given.
 */
package pl.melrinex.reservation.booking.step3reservation

internal object ReservationSlotNoContentType : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? {
        return null
    }
}

/*
 * A key lookup that returns null for any item it is given.
 */
package pl.melrinex.reservation.booking.step3reservation

internal object ReservationSlotNoKey : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? {
        return null
    }
}

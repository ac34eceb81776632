/*
 * Key lambda that yields null for any item passed to it.
 */
package pl.melrinex.reservation.common.ui

object HairdresserDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

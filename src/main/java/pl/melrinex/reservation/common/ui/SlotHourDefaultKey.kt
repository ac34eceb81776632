/*
 * Key lambda that yields null for any item passed to it.
 */
package pl.melrinex.reservation.common.ui

object SlotHourDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}

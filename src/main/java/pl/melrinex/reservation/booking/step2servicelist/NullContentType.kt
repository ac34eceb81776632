/*
 * Content-type function that ignores its argument and always returns null.
 */
package pl.melrinex.reservation.booking.step2servicelist

internal object NullContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}

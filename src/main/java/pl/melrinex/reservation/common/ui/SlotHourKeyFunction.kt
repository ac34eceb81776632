/*
 * Maps a list position to the key of the hour string stored there.
 */
package pl.melrinex.reservation.common.ui

class SlotHourKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<String>,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = invoke((item as Number).toInt())

    fun invoke(index: Int): Any? = key(items[index])
}

/*
 * The same index-to-item adapter for content types, applied to a list of hour strings.
 */
package pl.melrinex.reservation.common.ui

class SlotHourContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<String>,
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = invoke((item as Number).toInt())

    fun invoke(index: Int): Any? = contentType(items[index])
}

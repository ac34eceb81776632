/*
 * Adapts an item-based content type function to index lookups by reading items[index] first.
 */
package pl.melrinex.profile.ui

class HomeProfileItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}

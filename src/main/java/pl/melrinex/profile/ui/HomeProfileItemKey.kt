/*
 * Turns an item-to-key function into an index-to-key function over the given list.
 */
package pl.melrinex.profile.ui

class HomeProfileItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key.invoke(items[index])
}

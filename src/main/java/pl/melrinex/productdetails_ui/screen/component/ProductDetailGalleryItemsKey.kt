/*
 * Turns a key function of index and item into an index-only key lookup over the list.
 */
package pl.melrinex.productdetails_ui.screen.component

private class ProductDetailGalleryItemsKey(
    private val key: ((Int, Any?) -> Any),
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key.invoke(i, items[i])
    }
}

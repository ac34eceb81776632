/*
 * Gives a lazy-list content type for each index; every index yields null.
 */
package pl.melrinex.productdetails_ui.screen.component

private class ProductDetailGalleryItemsContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}

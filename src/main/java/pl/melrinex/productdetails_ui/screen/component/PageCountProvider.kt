/*
 * Supplies the pager's page count as the media list's size, read on each call.
 */
package pl.melrinex.productdetails_ui.screen.component

import pl.melrinex.product_data.domain.ProductMedia

internal class PageCountProvider(
    private val mediaList: List<ProductMedia>,
) : () -> Int {
    override fun invoke(): Int = mediaList.size
}

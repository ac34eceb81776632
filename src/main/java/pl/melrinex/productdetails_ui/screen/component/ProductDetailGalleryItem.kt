/*
 * Renders one picker entry for a lazy-list index. It takes the media at that index and marks it
 * selected when the index equals selectedIndex. It also attaches a click handler bound to that
 * index.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import pl.melrinex.product_data.domain.ProductMedia

private class ProductDetailGalleryItem(
    private val items: List<ProductMedia>,
    private val selectedIndex: Int,
    private val onMediaClick: (Int) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, i: Int) {
        val media = items[i]
        val selected = i == selectedIndex
        // Keyed on the callback and index, so recompositions reuse one handler instance until
        // either changes.
        val onClick = remember(onMediaClick, i) {
            ProductDetailGalleryPickerListOnClick(
                onMediaClick,
                i,
            )
        }
        ProductDetailGalleryPickerListItem(media, selected, onClick)
    }

}

/*
 * Click handler fixed to one index; invoking it forwards that index to onMediaClick.
 */
package pl.melrinex.productdetails_ui.screen.component

private class ProductDetailGalleryPickerListOnClick(
    private val onMediaClick: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onMediaClick(index)
    }
}

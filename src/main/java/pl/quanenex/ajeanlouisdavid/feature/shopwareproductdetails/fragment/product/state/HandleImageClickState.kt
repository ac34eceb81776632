/*
 * Opens a zoom dialog for a tapped product image and passes it only the image URL.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import pl.quanenex.ajeanlouisdavid.feature.product.domain.ProductImage
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.bottomsheet.ShopWareProductZoomDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment

class HandleImageClickState(
    private val productImage: ProductImage
) : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        val dialog = ShopWareProductZoomDialogFragment.newInstance(productImage.url)
        // The dialog is shown through childFragmentManager, so this fragment manages it rather
        // than the activity.
        dialog.show(stateContext.childFragmentManager)
    }
}

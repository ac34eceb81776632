/*
 * Opens another product by starting ShopWareProductDetailsActivity with an intent built from the
 * fragment's context. The product used is the one given to this state, which can differ from the
 * fragment's own product.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment

internal class OpenProductDetailsState(
    private val product: ProductUI
) : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        super.onAppliedState(stateContext)
        // requireContext throws if the fragment is not attached when this state is applied.
        stateContext.startActivity(
            ShopWareProductDetailsActivity.intent(
                stateContext.requireContext(),
                product
            )
        )

    }
}

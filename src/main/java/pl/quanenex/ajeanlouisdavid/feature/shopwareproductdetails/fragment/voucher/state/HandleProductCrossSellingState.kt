/*
 * Shows cross-selling groups by submitting the given list to the fragment's adapter after removing
 * groups that have no products, so empty sections never reach the adapter.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductCrossSellingUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment

internal class HandleProductCrossSellingState(
    private val crossSellingList: List<ProductCrossSellingUI>
) : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        super.onAppliedState(stateContext)
        stateContext.productCrossSellingAdapter.submitList(
            crossSellingList.filter {
                it.products.isNotEmpty()
            }
        )
    }
}

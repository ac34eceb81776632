/*
 * When applied, requests both the voucher's details and its cross-selling products from the
 * details view model, using the same product id for each.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment

internal class FetchVoucherDetailsState : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        super.onAppliedState(stateContext)
        stateContext.detailsViewModel.fetchProductDetails(stateContext.productUI.id)
        // The two requests are issued back to back, and neither waits for the other here.
        stateContext.detailsViewModel.fetchProductCrossSelling(stateContext.productUI.id)
    }
}

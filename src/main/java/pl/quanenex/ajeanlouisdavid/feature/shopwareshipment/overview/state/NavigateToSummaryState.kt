/*
 * State that gathers the shipment choices held by the view model into a summary wrapper and opens
 * the summary screen for a result.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.ShopWareShipmentActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.SummaryWrapperUI

class NavigateToSummaryState : AbstractShopWareShipmentActivityState() {

    override fun onAppliedState(stateContext: ShopWareShipmentActivity) {
        super.onAppliedState(stateContext)

        // The !! on the comment, customer, shipping method and payment method throws
        // NullPointerException if any of them is still null, so this state must only be applied
        // once all four are set. The address is passed as it is.
        val comment = stateContext.shipmentViewModel.comment!!
        val summaryWrapperUI = SummaryWrapperUI(
                originalCartData = stateContext.cartDataWrapperUI,
                updatedCartData = stateContext.shipmentViewModel.cartDataWrapper,
                customer = stateContext.shipmentViewModel.customer!!,
                address = stateContext.shipmentViewModel.selectedAddress,
                shippingMethod = stateContext.shipmentViewModel.shippingMethod!!,
                paymentMethod = stateContext.shipmentViewModel.paymentMethod!!,
                rawComment = comment,
                onlyVouchers = stateContext.shipmentViewModel.onlyVouchers
        )

        val intent = ShopWareSummaryActivity.intent(stateContext, summaryWrapperUI)
        stateContext.startActivityForResult(intent, ShopWareSummaryActivity.REQUEST_CODE)
    }
}

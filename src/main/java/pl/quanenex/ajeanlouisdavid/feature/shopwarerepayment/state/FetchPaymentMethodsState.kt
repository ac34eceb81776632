/*
 * When applied, this state first runs the base handling and then asks the view model to load
 * payment methods for the activity's order.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity

class FetchPaymentMethodsState : AbstractShopWareRepaymentActivityState() {

    override fun onAppliedState(stateContext: ShopWareRepaymentActivity) {
        super.onAppliedState(stateContext)
        stateContext.repaymentViewModel.fetchPaymentMethod(stateContext.orderHistoryItem)
    }
}

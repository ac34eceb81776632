/*
 * Sends a refresh-info broadcast only when a purchase log is present and has vouchers; it does not
 * look at the payment status.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.state

import pl.melrinex.base.ipc.Broadcast
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.ShopWareOrderPaymentStatusActivity

class RefreshVoucherCountState : AbstractShopWareOrderPaymentStatusActivityState() {
    override fun onAppliedState(stateContext: ShopWareOrderPaymentStatusActivity) {
        super.onAppliedState(stateContext)
        stateContext.analyticsPurchaseLog?.let {
            if(it.hasVouchers){
                Broadcast.sendRequestRefreshInfo(stateContext)
            }
        }
    }
}

/*
 * Reports a successful purchase to analytics: one event per voucher item, then the whole purchase
 * log to the app analytics and to AppsFlyerAnalytics.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.state

import android.os.Bundle

import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.melrinex.base.analytics.model.AnalyticsPurchaseItem
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.ShopWareOrderPaymentStatusActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI

class SendAnalyticsState(private val newPaymentStatus: P24PaymentStatusUI) : AbstractShopWareOrderPaymentStatusActivityState() {
    override fun onAppliedState(stateContext: ShopWareOrderPaymentStatusActivity) {
        super.onAppliedState(stateContext)
        // Failure and Pending send nothing, and a null purchase log also sends nothing.
        if(!P24PaymentStatusUI.isSuccess(newPaymentStatus)) return
        stateContext.analyticsPurchaseLog?.let {
            it.items
                .filter(AnalyticsPurchaseItem::isVoucher)
                .forEach { item ->
                    with(stateContext.analytics) {
                        // Each voucher gets its own event carrying its name and price, so a log
                        // with two items of which one is a voucher sends one such event.
                        sendLog(
                            "zakup_karnetu",
                            Bundle().apply {
                                putString("nazwa", item.name)
                                putDouble("cena", item.price)
                            }
                        )
                    }
                }

            stateContext.analytics.sendPurchaseLog(it)
            AppsFlyerAnalytics.sendPurchaseEvent(stateContext, it)
        }
    }
}

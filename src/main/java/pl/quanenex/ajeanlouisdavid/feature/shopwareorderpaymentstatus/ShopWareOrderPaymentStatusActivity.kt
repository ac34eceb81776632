/*
 * Shows the result of an order payment. It is built from a required status, an optional order
 * wrapper and an optional analytics log, passed as parcelable Intent extras. The companion
 * intent() writes those extras under its three keys, and the lazy properties read them back on
 * first access. The toolbar callback takes its title from the status and hides navigation.
 * onCreate applies the view, observer and analytics states in that order.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.model.AnalyticsPurchaseLog
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.state.SendAnalyticsState
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.OrderPaymentWrapperUI

@AndroidEntryPoint
class ShopWareOrderPaymentStatusActivity :
    Hilt_ShopWareOrderPaymentStatusActivity() {

    companion object {
        private const val KEY_ORDER = "ShopWareOrderPaymentStatusActivity:KEY_ORDER_ID"
        private const val KEY_STATUS = "ShopWareOrderPaymentStatusActivity:KEY_STATUS"
        private const val KEY_ANALYTICS_LIST = "ShopWareOrderPaymentStatusActivity:KEY_ANALYTICS_LIST"

        /**
         * Status is required. The order and the analytics log may be null and are then read back
         * as null.
         */
        fun intent(
            context: Context,
            paymentStatusUI: P24PaymentStatusUI,
            analyticsProductList: AnalyticsPurchaseLog?,
            orderPaymentWrapper: OrderPaymentWrapperUI?
        ) = Intent(context, ShopWareOrderPaymentStatusActivity::class.java).apply {
            putExtra(KEY_STATUS, paymentStatusUI)
            putExtra(KEY_ORDER, orderPaymentWrapper)
            putExtra(KEY_ANALYTICS_LIST, analyticsProductList)
        }
    }

    /**
     * Both !! assertions throw on first access if the activity was started without extras or
     * without a status, so start it through intent().
     */
    val paymentStatus by lazy { intent.extras!!.getParcelable<P24PaymentStatusUI>(KEY_STATUS)!! }

    val order by lazy { intent.extras!!.getParcelable<OrderPaymentWrapperUI>(KEY_ORDER) }

    val analyticsPurchaseLog by lazy { intent.extras!!.getParcelable<AnalyticsPurchaseLog>(KEY_ANALYTICS_LIST) }

    val orderPaymentViewModel: ShopWareOrderPaymentStatusViewModel by viewModels()

    var toolbar: JldToolbar? = null

    override fun specifyContentLayoutResId(): Int = R.layout.activity_shop_ware_payment_status

    /**
     * Reads paymentStatus, so the status extra must already be in the Intent when the toolbar is
     * created.
     */
    override fun onToolbarCreated(toolbar: JldToolbar) {
        this.toolbar = toolbar.apply {
            setTitle(paymentStatus.titleRes)
            hideNavigationAction()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SendAnalyticsState is applied last and receives the status already parsed from the
        // extras.
        setState(SetupViewState())
        setState(SetupObserverState())
        setState(SendAnalyticsState(newPaymentStatus = paymentStatus))
    }

    @Inject
    lateinit var analytics: Analytics
}

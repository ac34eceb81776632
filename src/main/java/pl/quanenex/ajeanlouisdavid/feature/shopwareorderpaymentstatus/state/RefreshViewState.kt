/*
 * Redraws the payment status screen from one P24PaymentStatusUI (toolbar title, main message,
 * detail text and icon), then stops status polling on success.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.state

import android.widget.ImageView
import android.widget.TextView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.ShopWareOrderPaymentStatusActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI

class RefreshViewState(private val newPaymentStatus: P24PaymentStatusUI) : AbstractShopWareOrderPaymentStatusActivityState() {
    override fun onAppliedState(stateContext: ShopWareOrderPaymentStatusActivity) {
        super.onAppliedState(stateContext)
        // The toolbar is nullable, so the title is skipped when it is absent; the three views
        // below must exist in the layout.
        stateContext.toolbar?.setTitle(newPaymentStatus.titleRes)
        stateContext.findViewById<TextView>(R.id.payment_status_text).text = stateContext.getString(newPaymentStatus.messageRes)
        stateContext.findViewById<TextView>(R.id.payment_status2_text).text = newPaymentStatus.getDetailMessage(stateContext)
        stateContext.findViewById<ImageView>(R.id.payment_status_image).setImageResource(newPaymentStatus.iconRes)

        // A successful payment ends the status polling
        if(P24PaymentStatusUI.isSuccess(newPaymentStatus)){
            // Failure and Pending leave polling running, so later results can still update this
            // screen.
            stateContext.orderPaymentViewModel.cancelCheckPaymentStatus()
        }
    }
}

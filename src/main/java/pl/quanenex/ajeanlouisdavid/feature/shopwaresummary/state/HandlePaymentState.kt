/*
 * Starts payment for the method chosen on the summary screen by dispatching on the payment
 * method's attributes to the matching view model call. Most branches create the order and handle
 * payment in one call; Google Pay only fetches the merchant id here, and an unrecognised method
 * skips the view model and goes straight to a failure status.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state

import android.widget.EditText
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity

class HandlePaymentState : AbstractShopWareSummaryActivityState() {
    override fun onAppliedState(stateContext: ShopWareSummaryActivity) {
        super.onAppliedState(stateContext)
        when (stateContext.summaryWrapper.paymentMethod.attributes) {
            PaymentMethodUI.PaymentMethodAttributes.BLIK -> {
                // The BLIK code is the field's current text at the moment this state is applied.
                val code: String = stateContext.findViewById<EditText>(R.id.blik_code).text.toString()
                stateContext.viewModel.createOrderAndHandleBlikPayment(stateContext.summaryWrapper, code)
            }
            PaymentMethodUI.PaymentMethodAttributes.TRANSFER -> {
                stateContext.viewModel.createOrderAndHandleTransferPayment(stateContext.summaryWrapper)
            }
            PaymentMethodUI.PaymentMethodAttributes.GOOGLE_PAY -> {
                // The Google Pay order is created later, through the registrar in
                // MakeP24GPayState, once the payment library supplies a transaction token.
                stateContext.viewModel.fetchMerchantId()
            }
            PaymentMethodUI.PaymentMethodAttributes.CARD -> {
                stateContext.viewModel.createOrderAndHandleCardPayment(stateContext.summaryWrapper)
            }
            PaymentMethodUI.PaymentMethodAttributes.CASH_ON_DELIVERY -> {
                stateContext.viewModel.createOrderAndHandleCashOnDeliveryPayment(stateContext.summaryWrapper)
            }
            else -> {
                stateContext.setState(HandleStatusState(P24PaymentStatusUI.Failure))
            }
        }
    }
}

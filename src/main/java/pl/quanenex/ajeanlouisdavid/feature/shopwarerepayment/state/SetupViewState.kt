/*
 * Sets up the repayment screen on the activity it is applied to. A payment method list adapter's
 * selection callback stores the chosen method and BLIK code on the activity, and the summary
 * button sends them to a view model call picked by the method's attributes. The submit button's
 * enabled flag is worked out from the stored method and code. Switching to
 * FetchPaymentMethodsState comes last, after the adapter and click listener are installed.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.list.RepaymentMethodListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI

class SetupViewState : AbstractShopWareRepaymentActivityState() {

  override fun onAppliedState(stateContext: ShopWareRepaymentActivity) {
    super.onAppliedState(stateContext)

    stateContext.repaymentMethodAdapter = RepaymentMethodListAdapter { paymentMethod, blikCode ->
      stateContext.paymentMethod = paymentMethod
      stateContext.blikCode = blikCode

      // Recomputed after each adapter callback, so the button follows the latest method and code.
      maybeEnableSubmitButton()
    }

    stateContext.findViewById<RecyclerView>(R.id.payment_method_list).adapter =
      stateContext.repaymentMethodAdapter

    // Sets the starting enabled flag from whatever method and code the activity already holds.
    maybeEnableSubmitButton()

    stateContext.findViewById<Button>(R.id.button_summary).setOnClickListener {
      // requireNotNull throws IllegalArgumentException if the order id, the method or, for BLIK,
      // the code is null.
      val orderId = requireNotNull(stateContext.orderHistoryItem.id)
      val paymentId = requireNotNull(stateContext.paymentMethod).id
      when (requireNotNull(stateContext.paymentMethod).attributes) {
        // Google Pay only fetches a merchant id here and does not use orderId or paymentId.
        PaymentMethodUI.PaymentMethodAttributes.GOOGLE_PAY -> stateContext.repaymentViewModel.fetchMerchantId()
        PaymentMethodUI.PaymentMethodAttributes.BLIK -> stateContext.repaymentViewModel.handleBlikPayment(
          orderId,
          paymentId,
          requireNotNull(stateContext.blikCode)
        )
        PaymentMethodUI.PaymentMethodAttributes.CARD -> stateContext.repaymentViewModel.handleCardPayment(
          orderId,
          paymentId
        )
        PaymentMethodUI.PaymentMethodAttributes.TRANSFER -> stateContext.repaymentViewModel.handleTransferPayment(
          orderId,
          paymentId
        )
        else -> stateContext.setState(HandleStatusState(P24PaymentStatusUI.Failure))
      }
    }

    stateContext.setState(FetchPaymentMethodsState())
  }

  /**
   * Enabled only when a method is chosen and either it is not BLIK or the code has exactly six
   * characters; e.g. BLIK with "12345" stays disabled, BLIK with "123456" enables, and a non-BLIK
   * method enables with no code.
   */
  private fun maybeEnableSubmitButton() {
    val isBlikCodeValid = with(stateContext) {
      val hasBlikPayment = paymentMethod?.isBlik == true
      val hasValidBlikCode = blikCode?.length == 6
      hasBlikPayment && hasValidBlikCode
    }
    val isSubmitButtonEnabled = with(stateContext) {
      val hasPayment = paymentMethod != null
      hasPayment && (isBlikCodeValid || stateContext.paymentMethod?.isBlik == false)
    }
    stateContext.findViewById<Button>(R.id.button_summary).isEnabled = isSubmitButtonEnabled
  }
}

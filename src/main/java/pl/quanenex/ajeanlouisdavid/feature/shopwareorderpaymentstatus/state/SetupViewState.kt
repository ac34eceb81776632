/*
 * Shows the activity's current payment status in its text, image and buttons, and wires each
 * button to open the home screen or the order history. The click listeners read
 * stateContext.paymentStatus when a button is clicked, not when the state is applied. A Pending
 * status starts a status check for the order through the view model. A successful status passes
 * control to RefreshVoucherCountState as the last step.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.state

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.ShopWareOrderPaymentStatusActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show

class SetupViewState: AbstractShopWareOrderPaymentStatusActivityState() {

	/**
	 * Calls the parent first, then fills every view from paymentStatus before any state change
	 * happens at the end.
	 */
	override fun onAppliedState(stateContext: ShopWareOrderPaymentStatusActivity) {
		super.onAppliedState(stateContext)
		stateContext.findViewById<TextView>(R.id.payment_status_text)
			.text = stateContext.getString (stateContext.paymentStatus.messageRes)
		stateContext.findViewById<TextView>(R.id.payment_status2_text)
			.text = stateContext.paymentStatus.getDetailMessage(stateContext)
		stateContext.findViewById<ImageView>(R.id.payment_status_image)
			.setImageResource (stateContext.paymentStatus.iconRes)
		stateContext.findViewById<Button>(R.id.payment_status_button)
			.setText(stateContext.paymentStatus.button1.btnNameRes)
		stateContext.findViewById<Button>(R.id.payment_status_button)
			.setOnClickListener {
				when (stateContext.paymentStatus.button1) {
					P24PaymentStatusUI.P24ButtonsUI.HOME -> {
						stateContext.startActivity(ShopWareHomeActivity.intent(stateContext))
					}
					P24PaymentStatusUI.P24ButtonsUI.ORDER_HISTORY -> {
						// startActivities stacks order history on top of home, so pressing back
						// from the history returns to home.
						stateContext.startActivities(
							arrayOf(
								ShopWareHomeActivity.intent(stateContext),
								ShopWareOrderHistoryActivity.intent(stateContext)
							)
						)
					}
				}
			}

		// The second button is only labelled and shown when button2 is non-null; otherwise its
		// visibility stays as the layout defines it.
		stateContext.paymentStatus.button2?.let {
			stateContext.findViewById<Button>(R.id.payment_status_button2).setText(it.btnNameRes)
			stateContext.findViewById<Button>(R.id.payment_status_button2).show()
		}
		// The listener is attached even without a second button; with a null button2 the else
		// branch ignores the click.
		stateContext.findViewById<Button>(R.id.payment_status_button2)
			.setOnClickListener {
				when (stateContext.paymentStatus.button2) {
					P24PaymentStatusUI.P24ButtonsUI.HOME -> {
						stateContext.startActivity(ShopWareHomeActivity.intent(stateContext))
					}
					P24PaymentStatusUI.P24ButtonsUI.ORDER_HISTORY -> {
						stateContext.startActivities(
							arrayOf(
								ShopWareHomeActivity.intent(stateContext),
								ShopWareOrderHistoryActivity.intent(stateContext)
							)
						)
					}
					else -> {
						/* Empty */
					}
				}
			}

		// The check only starts for Pending and only when an order is present; a null order skips
		// it silently.
		if (stateContext.paymentStatus == P24PaymentStatusUI.Pending) {
			stateContext.order?.let {
				stateContext.orderPaymentViewModel.checkPaymentStatus(it)
			}
		}

		// setState runs after all views are bound, so the success screen is fully filled before
		// the state changes.
		if (P24PaymentStatusUI.isSuccess(stateContext.paymentStatus)) {
			stateContext.setState(RefreshVoucherCountState())
		}
	}
}

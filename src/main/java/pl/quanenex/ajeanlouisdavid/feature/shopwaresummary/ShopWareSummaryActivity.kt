/*
 * Shows the order summary for the SummaryWrapperUI passed in the launching intent and handles the
 * payment-provider results that come back to it. onCreate applies three states in order: view
 * setup, the terms animation, then the observers. Each result from onActivityResult is turned into
 * a P24PaymentStatusUI and passed on through HandleStatusState. Closing returns RESULT_OK to the
 * caller, while the edit action simply finishes.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.domain.SummaryWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state.AnimateTNCState
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state.HandleStatusState
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state.MakeP24OnlinePayment
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state.SetupViewState
import pl.przelewy24.p24lib.google_pay.GooglePayResult
import pl.przelewy24.p24lib.transfer.TransferActivity
import pl.przelewy24.p24lib.transfer.TransferResult

@AndroidEntryPoint
class ShopWareSummaryActivity : Hilt_ShopWareSummaryActivity() {

	override fun specifyContentLayoutResId(): Int = R.layout.activity_shop_ware_summary

	override fun provideScreenNameForAnalytics(): String = "Koszyk - podsumowanie"

	@Inject lateinit var navigator: Navigator

	val viewModel: ShopWareSummaryViewModel by viewModels()
	val cartViewModel: ShopWareCartViewModel by viewModels()

	/**
	 * Read lazily on first access; both assertions throw if the activity was started without the
	 * extra, so start it through intent().
	 */
	val summaryWrapper: SummaryWrapperUI by lazy {
		intent.extras!!.getParcelable(
			KEY_CART_DATA
		)!!
	}

	companion object {

		private const val KEY_CART_DATA = "ShopWareSummaryActivity:KEY_SUMMARY"

		const val REQUEST_CODE = 1010

		/**
		 * Packs the wrapper under KEY_CART_DATA, the same key summaryWrapper reads back.
		 */
		fun intent(context: Context, summaryWrapper: SummaryWrapperUI): Intent {
			val intent = Intent(context, ShopWareSummaryActivity::class.java)
			intent.putExtra(KEY_CART_DATA, summaryWrapper)
			return intent
		}
	}

	override fun onToolbarCreated(toolbar: JldToolbar) {
		super.onToolbarCreated(toolbar)
		toolbar.setTitle(R.string.summary)
		toolbar.setNavigationIcon(R.drawable.icon_20_close_white)
		toolbar.optionsMenu = R.menu.edit_menu
		// The close icon reports RESULT_OK, so the caller can tell closing apart from editing.
		toolbar.setNavigationOnClickListener { finishWithOk() }
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.action_edit -> {
				// Finishes without calling setResult, so the caller receives the default
				// RESULT_CANCELED and can reopen editing.
				finish()
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setState(SetupViewState())
		setState(AnimateTNCState())
		setState(SetupObserverState())
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only a payment request that returns data is parsed; any other request code, or missing
		// data, falls through to the Failure branch below.
		if (requestCode == MakeP24OnlinePayment.REQUEST_CODE &&
			data != null
		) {
			if (resultCode == RESULT_OK) {
				// The chosen payment method decides which result type is parsed. A card or
				// transfer is read as TransferResult and Google Pay as GooglePayResult, and any
				// other attribute counts as a failure.
				val status: P24PaymentStatusUI = when (summaryWrapper.paymentMethod.attributes) {
					PaymentMethodUI.PaymentMethodAttributes.TRANSFER,
					PaymentMethodUI.PaymentMethodAttributes.CARD -> {
						// The cast throws ClassCastException if the returned data does not hold a
						// TransferResult.
						val result = TransferActivity.parseResult(data) as TransferResult
						// The success flag and the delivery date together decide which status is
						// shown.
						P24PaymentStatusUI.fromStates(result.isSuccess, summaryWrapper.dateOfDelivery)
					}
					PaymentMethodUI.PaymentMethodAttributes.GOOGLE_PAY -> {
						val result = TransferActivity.parseResult(data) as GooglePayResult
						P24PaymentStatusUI.fromStates(result.isCompleted, summaryWrapper.dateOfDelivery)
					}
					else -> P24PaymentStatusUI.Failure
				}
				setState(HandleStatusState(status))
			} else setState(HandleStatusState(P24PaymentStatusUI.Failure))
		} else {
			// Every request reaching this branch is reported as a failed payment before the base
			// class handles it.
			setState(HandleStatusState(P24PaymentStatusUI.Failure))
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	/**
	 * RESULT_OK has to be set before finish() so that it reaches the caller.
	 */
	fun finishWithOk() {
		setResult(RESULT_OK)
		finish()
	}
}

/*
 * Hosts the order repayment screen, which is started with a parcelled order history item and
 * drives its UI by applying state objects. Each creation applies the view state and then the
 * observer state, and the activity keeps the chosen payment method and BLIK code as mutable
 * fields. When the payment activity returns under MakeP24OnlinePayment's request code, the result
 * is parsed according to the chosen method's attributes and passed to HandleStatusState as success
 * or failure. finishWithOk reports success back to the caller.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderpaymentstatus.domain.P24PaymentStatusUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.list.RepaymentMethodListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state.AbstractShopWareRepaymentActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state.HandleStatusState
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state.MakeP24OnlinePayment
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.domain.PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity
import pl.przelewy24.p24lib.google_pay.GooglePayResult
import pl.przelewy24.p24lib.transfer.TransferActivity
import pl.przelewy24.p24lib.transfer.TransferResult

class ShopWareRepaymentActivity : JldStateableActivity<AbstractShopWareRepaymentActivityState, ShopWareRepaymentActivity>() {

    companion object {
        const val KEY_ORDER_HISTORY_ITEM = "ShopWareRepaymentActivity:KEY_ORDER_HISTORY_ITEM"
        const val REQUEST_CODE = 1017

        /**
         * The item goes in as an extra under KEY_ORDER_HISTORY_ITEM, and orderHistoryItem reads it
         * back from there.
         */
        fun intent(context: Context, orderHistoryItem: OrderHistoryItemUI) =
            Intent(context, ShopWareRepaymentActivity::class.java).apply {
                putExtra(KEY_ORDER_HISTORY_ITEM, orderHistoryItem)
            }
    }

    override fun specifyContentLayoutResId() = R.layout.activity_shop_ware_repayment

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.payment)
    }

    /**
     * Resolved on first access rather than at creation; both !! throw if the activity was started
     * without the extra that intent() puts in.
     */
    val orderHistoryItem by lazy {
        intent.extras!!.getParcelable<OrderHistoryItemUI>(KEY_ORDER_HISTORY_ITEM)!!
    }

    val repaymentViewModel: ShopWareRepaymentViewModel by viewModels()

    /**
     * Must be set before a RESULT_OK payment result arrives, because onActivityResult reads it
     * with requireNotNull and picks the parser from its attributes.
     */
    var paymentMethod: PaymentMethodUI? = null
    var blikCode: String? = null

    /**
     * Holds no value until assigned; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repaymentMethodAdapter: RepaymentMethodListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in this order on every creation, including recreation after a configuration
        // change.
        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result is parsed only with the P24 request code and non-null data; any other request
        // code or null data is reported as a failure.
        if (requestCode == MakeP24OnlinePayment.REQUEST_CODE && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                setState(
                    HandleStatusState(
                        paymentStatus = when (requireNotNull(paymentMethod).attributes) {
                            // Card and transfer both parse a TransferResult and use isSuccess,
                            // while Google Pay casts the parsed result to GooglePayResult and uses
                            // isCompleted; any other attributes give Failure.
                            PaymentMethodUI.PaymentMethodAttributes.CARD -> P24PaymentStatusUI.fromStates((TransferActivity.parseResult(data) as TransferResult).isSuccess)
                            PaymentMethodUI.PaymentMethodAttributes.TRANSFER -> P24PaymentStatusUI.fromStates((TransferActivity.parseResult(data) as TransferResult).isSuccess)
                            PaymentMethodUI.PaymentMethodAttributes.GOOGLE_PAY -> P24PaymentStatusUI.fromStates((TransferActivity.parseResult(data) as GooglePayResult).isCompleted)
                            else -> P24PaymentStatusUI.Failure
                        }
                    )
                )
            } else {
                // A payment activity that returns without RESULT_OK reports failure without
                // parsing its data.
                setState(HandleStatusState(paymentStatus = P24PaymentStatusUI.Failure))
            }
        } else {
            setState(HandleStatusState(paymentStatus = P24PaymentStatusUI.Failure))
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Signals success to the launching screen and then closes this one.
     */
    fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}

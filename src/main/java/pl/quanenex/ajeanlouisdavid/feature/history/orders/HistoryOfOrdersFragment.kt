/*
 * Fragment listing past orders: once its view exists it enters SetupViewsState, and when a screen
 * started with RC_ORDER_REPAYMENT returns it switches to FetchOrdersState to reload the orders.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders

import android.content.Intent
import android.os.Bundle
import android.view.View
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.orders.state.AbstractHistoryOfPaymentsFragmentState
import pl.quanenex.ajeanlouisdavid.feature.history.orders.state.FetchOrdersState
import pl.quanenex.ajeanlouisdavid.feature.history.orders.state.SetupViewsState
import pl.quanenex.ajeanlouisdavid.feature.history.orders.ui.OrdersAdapter
import pl.quanenex.ajeanlouisdavid.infrastructure.fragment.JldStateableFragment

class HistoryOfOrdersFragment : JldStateableFragment<AbstractHistoryOfPaymentsFragmentState, HistoryOfOrdersFragment>() {
    companion object {
        /**
         * Request code matched in onActivityResult; any screen started with it causes a reload
         * when it returns.
         */
        const val RC_ORDER_REPAYMENT = 2310
    }

    /**
     * Not assigned here; reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ordersAdapter: OrdersAdapter

    override fun onViewCreatedInner(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedInner(view, savedInstanceState)

        setState(SetupViewsState())
    }

    override fun specifyLayoutResId() = R.layout.fragment_history_of_orders

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The reload happens for every result code, cancellation included, and the data intent is
        // ignored.
        if (requestCode == RC_ORDER_REPAYMENT)
            setState(FetchOrdersState())
        else
            super.onActivityResult(requestCode, resultCode, data)
    }
}

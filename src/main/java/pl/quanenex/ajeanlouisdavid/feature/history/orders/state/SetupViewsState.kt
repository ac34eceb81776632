/*
 * Prepares the order history screen and then hands over to FetchOrdersState. It creates the
 * adapter and attaches it to the RecyclerView, passing this state as both the pay-again listener
 * and the view-holder provider. It also wires swipe-to-refresh so that each pull applies a new
 * FetchOrdersState.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders.state

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.orders.HistoryOfOrdersFragment
import pl.quanenex.ajeanlouisdavid.feature.history.orders.domain.UserOrder
import pl.quanenex.ajeanlouisdavid.feature.history.orders.ui.OrdersAdapter
import pl.quanenex.ajeanlouisdavid.feature.history.orders.ui.PayAgainListener
import pl.quanenex.ajeanlouisdavid.widgets.list.expandable.ViewHolderProvider

class SetupViewsState :
    AbstractHistoryOfPaymentsFragmentState(),
    ViewHolderProvider,
    PayAgainListener {

    override fun onAppliedState(stateContext: HistoryOfOrdersFragment) {
        super.onAppliedState(stateContext)

        setupViews()

        // The next state is applied only after setupViews, so stateContext.ordersAdapter already
        // exists when the fetched orders are swapped into it.
        stateContext.setState(FetchOrdersState())
    }

    private fun setupViews() {
        // The same object serves as both the PayAgainListener and the ViewHolderProvider that the
        // adapter needs.
        stateContext.ordersAdapter = OrdersAdapter(this, this)
        stateContext.view!!
            .findViewById<RecyclerView>(R.id.historyOrdersRecyclerView)
            .adapter = stateContext.ordersAdapter

        stateContext.view!!
            .findViewById<SwipeRefreshLayout>(R.id.historyOrdersRefreshLayout)
            .setOnRefreshListener { stateContext.setState(FetchOrdersState()) }
    }

    override fun onPayAgainClicked(context: Context, order: UserOrder) {
        // The mapped products are not used yet.
        order.transactionItems
            .toList()
            .map { it.toOrderProduct() }
    }

    /**
     * The holder is found by layout position. It is null when that row is not currently laid out.
     */
    override fun provideHolderByPosition(adapterPosition: Int): RecyclerView.ViewHolder? {
        return stateContext.view!!
            .findViewById<RecyclerView>(R.id.historyOrdersRecyclerView)
            .findViewHolderForLayoutPosition(adapterPosition)
    }
}

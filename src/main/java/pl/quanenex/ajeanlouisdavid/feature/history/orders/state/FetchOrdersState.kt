/*
 * Loads the user's orders and shows them in the history list. Applying the state starts an API
 * request. Its result arrives through a result handler and goes to populateOrders, which either
 * shows the empty state or swaps the adapter items using OrdersDiffResolver. SetupViewsState
 * applies this state, and each swipe-to-refresh creates a new instance.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders.state

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.orders.HistoryOfOrdersFragment
import pl.quanenex.ajeanlouisdavid.feature.history.orders.domain.UserOrder
import pl.quanenex.ajeanlouisdavid.feature.history.orders.ui.OrdersDiffResolver
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller
import pl.quanenex.ajeanlouisdavid.util.EmptyStateUtil

class FetchOrdersState : AbstractHistoryOfPaymentsFragmentState() {

    /**
     * Every instance has its own resolver, and a fresh instance is built for each refresh.
     */
    private val diffResolver = OrdersDiffResolver()

    override fun onAppliedState(stateContext: HistoryOfOrdersFragment) {
        super.onAppliedState(stateContext)

        // The request is sent each time the state is applied. There is no caching, so each refresh
        // performs a full fetch.
        fetchTransactions()
    }

    @SuppressLint("CheckResult")
    @Suppress("UNCHECKED_CAST")
    private fun fetchTransactions() {
        // The handler is typed Any, so the OK result is cast unchecked to List<UserOrder>.
        val subscriber = JldApplication.daggerComponent.subscriberFactory.resultHandler<Any>()
            .onOK { populateOrders(it as List<UserOrder>) }
            .build()

        // withRefreshLayout gets the refresh layout from the fragment's view, if the view exists.
        // Binding until DESTROY_VIEW disposes the subscription once the fragment's view is torn
        // down.
        ApiCaller
            .request { api -> api.fetchUserOrders() }
            .withRefreshLayout(stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.historyOrdersRefreshLayout))
            .toObservable()
            .bindUntilEvent(stateContext, FragmentEvent.DESTROY_VIEW)
            .subscribeWith(subscriber)
    }

    private fun populateOrders(orders: List<UserOrder>) {
        // The lambda swaps in the new list. Only rows whose orderId or displayed fields changed
        // are dispatched. The list's layout animation then replays.
        EmptyStateUtil.verifyList(
            orders,
            stateContext.view?.findViewById(R.id.historyOrdersRefreshLayout),
            stateContext.view?.findViewById(R.id.emptyStateTextView)
        ) {
            stateContext.ordersAdapter.swapItems(orders, diffResolver)
            stateContext.view!!
                .findViewById<RecyclerView>(R.id.historyOrdersRecyclerView)
                .scheduleLayoutAnimation()
        }
    }
}

/*
 * Wires the order history screen to its view model's two LiveData streams. Each emission goes to
 * NetworkResultProcessor, which is given callbacks for progress, data and errors. Both streams
 * drive the same SwipeRefreshLayout spinner, so a fetch and a reorder share one indicator. History
 * data goes to the list or the empty-state view, reorder success navigates to the cart, and errors
 * go to the activity's generalErrorHandler. The observers are bound to the activity's lifecycle,
 * and this state must be applied before any fetch or reorder state whose results should be shown.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.melrinex.base.navigator.PrestashopDestination
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryUI
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.util.EmptyStateUtil

class SetupObserverState : AbstractShopWareOrderHistoryActivityState() {

    override fun onAppliedState(stateContext: ShopWareOrderHistoryActivity) {
        super.onAppliedState(stateContext)

        // Passing the activity as lifecycle owner stops delivery once it is destroyed. LiveData
        // also replays the latest value to this new observer.
        stateContext.viewModel.orderHistoryPhraseLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = {
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
                },
                hideProgress = {
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                },
                data = ::handleOrderHistorySuccess,
                showError = stateContext::generalErrorHandler
            )
        }

        // Reorder success carries no payload, so it goes through noData rather than data.
        stateContext.viewModel.reorderLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = {
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
                },
                hideProgress = {
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                },
                noData = ::handleReorderSuccess,
                showError = stateContext::generalErrorHandler
            )
        }
    }

    /**
     * Reads the inherited stateContext rather than a parameter, so it relies on the base
     * onAppliedState having run for this state.
     */
    private fun handleOrderHistorySuccess(orderHistoryUI: OrderHistoryUI) {
        // Switches between the list and the empty-state view. The adapter is filled only through
        // onData.
        EmptyStateUtil.verifyList(
            list = orderHistoryUI.orderHistoryList,
            dataStateView = stateContext.findViewById<RecyclerView>(R.id.order_history_list),
            emptyStateView = stateContext.findViewById<LinearLayout>(R.id.order_history_empty_state),
            onData = { stateContext.orderHistoryListAdapter.submitList(orderHistoryUI.orderHistoryList) }
        )
    }

    /**
     * Runs only for a reorder result with no payload and sends the user to the cart destination.
     */
    private fun handleReorderSuccess() {
        stateContext.navigator.navigateTo(PrestashopDestination.Cart)
    }
}

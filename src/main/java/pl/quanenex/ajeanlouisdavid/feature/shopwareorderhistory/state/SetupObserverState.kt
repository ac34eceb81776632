package pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.state

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.melrinex.base.navigator.IntegrationDestination
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.ShopWareOrderHistoryActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareorderhistory.domain.OrderHistoryUI
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.util.EmptyStateUtil

/**
 * Observers use the activity as lifecycle owner, so they are dropped when it is destroyed.
 * Applying this state twice would register a second pair of observers.
 */
class SetupObserverState : AbstractShopWareOrderHistoryActivityState() {

    override fun onAppliedState(stateContext: ShopWareOrderHistoryActivity) {
        super.onAppliedState(stateContext)

        // Both streams drive the single swipe_layout spinner, so whichever loading update arrives
        // last decides whether it shows.
        stateContext.viewModel.orderHistoryPhraseLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = { isRefreshing ->
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = isRefreshing
                },
                data = ::handleOrderHistorySuccess,
                showError = stateContext::generalErrorHandler
            )
        }

        // Reorder success carries no payload, so it goes through onSuccessEmptyAction rather than
        // onSuccessAction.
        stateContext.viewModel.reorderLiveData.observe(stateContext) { result ->
            NetworkResultProcessor.processNetworkResult(
                dataState = result,
                showProgress = { isRefreshing ->
                    stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = isRefreshing
                },
                noData = ::handleReorderSuccess,
                showError = stateContext::generalErrorHandler
            )
        }
    }

    private fun handleOrderHistorySuccess(orderHistoryUI: OrderHistoryUI) {
        // Switches between the list and the empty-state view. The adapter is filled only through
        // onNotEmptyList.
        EmptyStateUtil.verifyList(
            list = orderHistoryUI.orderHistoryList,
            recyclerView = stateContext.findViewById<RecyclerView>(R.id.order_history_list),
            emptyStateView = stateContext.findViewById<LinearLayout>(R.id.order_history_empty_state),
            onNotEmptyList = { stateContext.orderHistoryListAdapter.submitList(orderHistoryUI.orderHistoryList) }
        )
    }

    private fun handleReorderSuccess() {
        stateContext.navigator.navigateTo(IntegrationDestination.Cart)
    }
}

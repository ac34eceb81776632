/*
 * Reloads the first page of user transactions and replaces the list contents with it. It runs on
 * the initial load and on pull-to-refresh, and it clears the paginator's page links before the
 * request. The swipe layout is passed to the API call, and the subscription ends when the
 * fragment's view is destroyed.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.state

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.points.HistoryOfPointsFragment
import pl.quanenex.ajeanlouisdavid.feature.history.points.domain.LoyalityPointsResponse
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller

class RefreshTransactionsState : AbstractHistoryOfPointsFragmentState() {

    override fun onAppliedState(stateContext: HistoryOfPointsFragment) {
        super.onAppliedState(stateContext)
        // Links from an earlier listing are cleared first, so they are not kept while the first
        // page reloads.
        stateContext.paginate.pageLinks = null
        fetchTransactions()
    }

    private fun fetchTransactions() {
        JldApplication.daggerComponent.subscriberFactory
            .resultHandler<Any>()
            .onOK { response -> populateTransactions(response as LoyalityPointsResponse) }
            .build().let { subscriber ->
                ApiCaller.request { it.fetchUserTransactions() }
                    .withRefreshLayout(stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.transactionsRefreshLayout))
                    .toObservable()
                    .bindUntilEvent(stateContext, FragmentEvent.DESTROY_VIEW)
                    .subscribeWith(subscriber)
            }
    }

    private fun populateTransactions(transactionsResponse: LoyalityPointsResponse) {
        stateContext.paginate.pageLinks = transactionsResponse.links
        // refresh swaps the whole list, whereas LoadMoreTransactionsState appends with addAll.
        stateContext.transactionsAdapter.refresh(transactionsResponse.transactions)
    }
}

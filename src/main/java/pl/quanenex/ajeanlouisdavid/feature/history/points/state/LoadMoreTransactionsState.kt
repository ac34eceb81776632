/*
 * Fetches the next page of user transactions from the URL handed in by the paginator and appends
 * those rows to the list. The request starts as soon as the state is applied, and the paginator's
 * isLoading flag brackets it. The subscription is dropped when the fragment's view is destroyed.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.state

import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.feature.history.points.HistoryOfPointsFragment
import pl.quanenex.ajeanlouisdavid.feature.history.points.domain.LoyalityPointsResponse
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller

class LoadMoreTransactionsState(private val nextPageUrl: String) : AbstractHistoryOfPointsFragmentState() {

    override fun onAppliedState(stateContext: HistoryOfPointsFragment) {
        super.onAppliedState(stateContext)
        this.fetchProducts()
    }

    /**
     * isLoading is true from subscription until the request completes or fails.
     */
    private fun fetchProducts() {
        // Only the OK result gets a handler here, and the cast assumes its payload is a
        // LoyalityPointsResponse.
        JldApplication.daggerComponent.subscriberFactory
            .resultHandler<Any>()
            .onOK { response -> addTransactions(response as LoyalityPointsResponse) }
            .build().let { subscriber ->
                ApiCaller.request { it.fetchUserTransactionsNextPage(nextPageUrl) }
                    .toObservable()
                    .doOnSubscribe { stateContext.paginate.isLoading = true }
                    .doOnTerminate { stateContext.paginate.isLoading = false }
                    .bindUntilEvent(stateContext, FragmentEvent.DESTROY_VIEW)
                    .subscribeWith(subscriber)
            }
    }

    private fun addTransactions(transactionsResponse: LoyalityPointsResponse) {
        // The response links replace the paginator's stored pageLinks from the previous page.
        stateContext.paginate.pageLinks = transactionsResponse.links
        // addAll appends to the rows already shown, unlike the refresh state, which replaces them.
        stateContext.transactionsAdapter.addAll(transactionsResponse.transactions)
    }
}

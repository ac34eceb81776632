/*
 * Starting state of the points-history screen. It attaches the adapter to the transactions list,
 * sets pull-to-refresh to reload, and installs a RecyclerPaginate with this state as its
 * callbacks. It then hands over at once to RefreshTransactionsState to load the first page. After
 * that, each refresh or page request replaces the fragment's state with a new refresh or load-more
 * state.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.state

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.points.HistoryOfPointsFragment
import pl.quanenex.ajeanlouisdavid.widgets.list.paginate.PaginationCallbacks
import pl.quanenex.ajeanlouisdavid.widgets.list.paginate.RecyclerPaginate

class FetchTransactionsState : AbstractHistoryOfPointsFragmentState(), PaginationCallbacks {

    override fun onAppliedState(stateContext: HistoryOfPointsFragment) {
        super.onAppliedState(stateContext)
        setupViews()
        // The view lookups use !!, so this state must be applied only after the fragment's view
        // exists.
        setupPaginateManager(stateContext.view?.findViewById<RecyclerView>(R.id.transactionsRecyclerView)!!)
        reloadTransactions()
    }

    private fun setupPaginateManager(transactionsRecyclerView: RecyclerView) {
        stateContext.paginate =
            RecyclerPaginate.Builder(transactionsRecyclerView, this)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .build()
    }

    private fun setupViews() {
        stateContext.view?.findViewById<RecyclerView>(R.id.transactionsRecyclerView)!!.adapter =
            stateContext.transactionsAdapter

        stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.transactionsRefreshLayout)!!
            .setOnRefreshListener { reloadTransactions() }
    }

    private fun reloadTransactions() = stateContext.setState(RefreshTransactionsState())

    /**
     * Each page request becomes a new LoadMoreTransactionsState carrying the URL the paginator
     * supplies.
     */
    override fun onLoadMore(nextPageUrl: String) = stateContext.setState(LoadMoreTransactionsState(nextPageUrl))
}

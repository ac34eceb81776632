/*
 * Builds the product list for a category tab and wires the screen's controls, then hands off to
 * data fetching. The adapter forwards product taps, add-to-cart and favorite toggles to the
 * fragment's view models. A load-state listener keeps the swipe spinner in step with paging
 * refreshes and reports refresh errors. Pull-to-refresh reloads the adapter, and the filters
 * button switches to the filter state.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list.ProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductFragment

class SetupViewState : AbstractShopWareCategoryProductFragmentState() {

    override fun onAppliedState(stateContext: ShopWareCategoryProductFragment) {
        super.onAppliedState(stateContext)

        val adapter = ProductListAdapter(
            stateContext.homeViewModel::openProductDetails,
            {
                stateContext.dialogViewModel.addToCartAndQuerySuggested(it)
            },
            {
                stateContext.favoriteViewModel.changeFavoriteProduct(it)
            }
        )
        // The listener is kept in the fragment field and registered at the next step, so both
        // refer to one lambda. Only the spinner update checks isAdded, since it looks up a view. A
        // refresh error is still passed to the error handler after the fragment is detached.
        stateContext.combinedLoadStates = { states ->
            if (stateContext.isAdded) {
                stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing =
                    states.refresh is LoadState.Loading
            }
            if (states.refresh is LoadState.Error) {
                stateContext.generalErrorHandler((states.refresh as LoadState.Error).error)
            }
        }
        adapter.addLoadStateListener(stateContext.combinedLoadStates!!)
        stateContext.productListAdapter = adapter
        stateContext.view!!.findViewById<RecyclerView>(R.id.products_list).adapter =
            stateContext.productListAdapter
        // The refresh listener reads productListAdapter when it fires, so it reloads whichever
        // adapter is assigned at that moment.
        stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.setOnRefreshListener {
            stateContext.productListAdapter.refresh()
        }
        // throttleFirst lets the first tap through and drops the rest for 3 seconds. With taps at
        // 0s, 1s and 3.5s, the filter state opens at 0s and again at 3.5s.
        RxView.clicks(stateContext.view?.findViewById<View>(R.id.button_filters)!!)
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                stateContext.setState(OpenProductFilterState())
            }

        // This transition runs last, after the adapter and all listeners are in place.
        stateContext.setState(FetchDataState())
    }
}

/*
 * Builds the reorder screen's view. It creates a paging product adapter, stores it on the fragment
 * and feeds it pages from the reorder view model's pager. It also connects swipe-to-refresh and
 * the go-to-products button. A load-state listener keeps the refresh spinner, the empty state and
 * error reporting in step with the adapter.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.state

import android.view.View
import android.widget.Button
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list.ProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.fragment.ShopWareReorderFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import pl.quanenex.ajeanlouisdavid.util.EmptyStateUtil

class SetupViewState : AbstractShopWareReorderFragmentState() {

    override fun onAppliedState(stateContext: ShopWareReorderFragment) {
        super.onAppliedState(stateContext)
        // The lambdas route add-to-cart to the same dialogViewModel whose addedProductLiveData
        // SetupObserverState observes, and favorite changes to favoriteViewModel.
        val adapter = ProductListAdapter(
            ::openProductDetails,
            { stateContext.dialogViewModel.addToCartAndQuerySuggested(it) },
            { stateContext.favoriteViewModel.changeFavoriteProduct(it) }
        )
        // Runs on every load-state change; the non-null asserted lookups require the fragment's
        // view to exist whenever it fires.
        adapter.addLoadStateListener { loadState ->
            stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.reorder_swipe_layout)!!.isRefreshing =
                loadState.refresh is LoadState.Loading
            // The snapshot holds only the items loaded so far, so emptiness is judged on what has
            // arrived, not on the full data set.
            EmptyStateUtil.verifyBoolean(
                adapter.snapshot().isEmpty(),
                stateContext.view?.findViewById<View>(R.id.reorder_product_list)!!,
                stateContext.view?.findViewById<View>(R.id.reorder_product_empty_state)!!
            )
            // Only refresh errors reach the handler; append and prepend errors from later pages
            // are not reported here.
            if (loadState.refresh is LoadState.Error) {
                stateContext.generalErrorHandler((loadState.refresh as LoadState.Error).error)
            }
        }
        // Stored on the fragment because the pager subscription and the refresh listener below
        // read it back through stateContext.
        stateContext.productListAdapter = adapter
        stateContext.view?.findViewById<RecyclerView>(R.id.reorder_product_list)!!.adapter =
            stateContext.productListAdapter
        stateContext.reorderViewModel.reorderProductPager
            .applySchedulers()
            .subscribe {
                // Each emitted PagingData replaces the adapter's data, tied to the fragment's
                // lifecycle rather than the view's.
                stateContext.productListAdapter.submitData(stateContext.lifecycle, it)
            }
        stateContext.view?.findViewById<Button>(R.id.reorder_product_go_to_product)!!.setOnClickListener {
            stateContext.startActivity(ShopWareHomeActivity.intent(stateContext.requireContext()))
        }
        stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.reorder_swipe_layout)!!.setOnRefreshListener {
            // Triggers a reload; the load-state listener then shows the spinner while refresh is
            // Loading and clears it afterwards.
            stateContext.productListAdapter.refresh()
        }
    }

    private fun openProductDetails(product: ProductUI) {
        // Started for a result with REQUEST_CODE, so the outcome returns to the fragment's
        // activity-result handling.
        stateContext.startActivityForResult(
            ShopWareProductDetailsActivity.intent(
                stateContext.requireContext(),
                product,
                false
            ),
            ShopWareProductDetailsActivity.REQUEST_CODE
        )
    }

}

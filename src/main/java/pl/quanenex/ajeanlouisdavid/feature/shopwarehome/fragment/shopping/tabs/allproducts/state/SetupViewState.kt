/*
 * Sets up the all-products screen once: it builds the paged product list, the search chips list,
 * pull-to-refresh and the filter button, then hands control to RefreshViewState. Adapters and the
 * load-state listener are stored as fields on the fragment, so later states and callbacks read the
 * same instances. Page data flows from the view model's pager into the adapter. The adapter
 * reports its load states to the listener, which drives the refresh spinner, error handling and
 * the move to the refresh state. It must run only while the fragment has a view, because every
 * view lookup ends in !!.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.view.RxView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list.ProductListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.list.SearchChipsListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.applySchedulers
import java.util.concurrent.TimeUnit

class SetupViewState : AbstractShopWareAllProductsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareAllProductsFragment) {
        super.onAppliedState(stateContext)

        // Assigned before anything else, since the load-state listener, the pager subscription and
        // the refresh listener all read this field. The three callbacks open product details, add
        // to cart and query suggestions, and toggle the favourite.
        stateContext.productListAdapter = ProductListAdapter(
            stateContext.homeViewModel::openProductDetails,
            {product: ProductUI -> stateContext.dialogViewModel.addToCartAndQuerySuggested(product)}, {
                stateContext.favoriteViewModel.changeFavoriteProduct(it)
            })
        // The !! throws if the fragment has no view yet or its view is already destroyed.
        with(stateContext.view?.findViewById<RecyclerView>(R.id.productsRecyclerView)!!) {
            stateContext.productListAdapter.let { adapter: ProductListAdapter ->
                stateContext.combinedLoadStates = { it: CombinedLoadStates ->
                    stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.productsRefreshLayout)?.isRefreshing = it.refresh is LoadState.Loading
                    if (it.refresh is LoadState.Error) {
                        // The cast cannot fail, because of the check just above.
                        val error: LoadState.Error = it.refresh as LoadState.Error
                        stateContext.generalErrorHandler(error.error)
                    }
                    stateContext.setState(RefreshViewState())
                }
                adapter.addLoadStateListener(stateContext.combinedLoadStates!!)
                this.adapter = adapter
                // Each PagingData emitted by the pager replaces the adapter's content and is tied
                // to the fragment's lifecycle, not the view's.
                val productsDisposable = stateContext.allProductsViewModel.productPager.applySchedulers().subscribe {
                    stateContext.productListAdapter.submitData(stateContext.lifecycle, it as PagingData<ProductUI>)
                }
                // The subscription is disposed when the view lifecycle is destroyed, so a rebuilt
                // view does not keep an old stream feeding this adapter.
                stateContext.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) productsDisposable.dispose()
                })
            }
        }

        stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.productsRefreshLayout)!!.apply {
            setOnRefreshListener {
                // Reloads from the first page. The resulting load states come back through the
                // listener above, which clears the spinner.
                stateContext.productListAdapter.refresh()
            }
        }

        // Tapping a chip passes that chip to the state that fills the search field.
        stateContext.chipsListAdapter = SearchChipsListAdapter {
            stateContext.setState(UpdateSearchTextFromChipsState(it))
        }

        with(stateContext.view?.findViewById<RecyclerView>(R.id.chips_list)!!) {
            // Chips flow in rows that wrap, centred on both axes.
            layoutManager = FlexboxLayoutManager(stateContext.requireContext()).apply {
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.CENTER
                justifyContent = JustifyContent.CENTER
            }
            adapter = stateContext.chipsListAdapter
        }

        // After one click, further clicks within 3 seconds are dropped, so a double tap opens the
        // filter state once.
        RxView.clicks(stateContext.view?.findViewById<View>(R.id.button_filters)!!)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe { stateContext.setState(OpenProductFilterState()) }


        stateContext.setState(RefreshViewState())
    }

}

/*
 * Connects the favorites screen's LiveData streams to its views and to state changes. Each
 * observer uses the activity as its lifecycle owner. Network results go through
 * NetworkResultProcessor, which is given callbacks for progress, data and errors. The favorites
 * list drives the swipe spinner and the list area. Toggle and add-to-cart requests hold a lock
 * while they are in progress, and a finished add shows a result dialog.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.state

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.ShopWareFavoriteProductActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.melrinex.core.datastate.NetworkResultProcessor
import pl.quanenex.ajeanlouisdavid.util.EmptyStateUtil

class SetupObserverState : AbstractShopWareFavoriteProductActivityState() {

    override fun onAppliedState(stateContext: ShopWareFavoriteProductActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {

            // A failed load goes through the same path as an empty list, so the user sees the
            // empty state and no error message. The swipe container's spinner follows the
            // showProgress and hideProgress callbacks.
            favoriteProductViewModel.favoriteProductsLiveData.observe(this) { networkEvent ->
                NetworkResultProcessor.processNetworkResult(
                    networkEvent,
                    data = { responseData -> handleFavoriteProductSuccess(responseData) },
                    showProgress = {
                        findViewById<SwipeRefreshLayout>(R.id.favorite_products_swipe_container).isRefreshing = true
                    },
                    hideProgress = {
                        findViewById<SwipeRefreshLayout>(R.id.favorite_products_swipe_container).isRefreshing = false
                    }, showError = {
                        handleFavoriteProductSuccess(listOf())
                    })
            }

            // Only a non-null contentIfNotHandled reaches the processor. No data callback is
            // passed here, so a successful toggle updates nothing in this observer; only the lock
            // and errors are handled.
            favoriteProductViewModel.favoriteToggleLiveData.observe(this) { result ->
                result.contentIfNotHandled?.let { content ->
                    NetworkResultProcessor.processNetworkResult(
                        content,
                        showProgress = { this@SetupObserverState.lock() },
                        hideProgress = { unlock() },
                        showError = { throwable -> generalErrorHandler(throwable) })
                }
            }

            // A successful add-to-cart is reported through noData, and that callback opens the
            // result dialog.
            dialogViewModel.addedProductLiveData.observe(this) { result ->
                result.contentIfNotHandled?.let { content ->
                    NetworkResultProcessor.processNetworkResult(
                        content,
                        showProgress = { this@SetupObserverState.lock() },
                        hideProgress = { unlock() },
                        noData = { handleAddAndSuggestedSuccess() },
                        showError = { throwable -> generalErrorHandler(throwable) })
                }
            }

            // The two navigation streams only switch state: a bottom-nav entry goes to
            // HandleNavItemClickState, and a chosen product goes to OpenProductDetailsState.
            homeViewModel.bottomNavLiveData.observe(this) { result ->
                result.contentIfNotHandled?.let { state -> setState(HandleNavItemClickState(state)) }
            }

            homeViewModel.productDetailsLiveData.observe(this) { result ->
                result.contentIfNotHandled?.let { productUI ->
                    setState(OpenProductDetailsState(productUI))
                }
            }
        }
    }

    /**
     * Hands the list, the recycler, the empty-state container and a submit action to
     * EmptyStateUtil.verifyList. The submit action uses the adapter that SetupViewState stores on
     * the activity.
     */
    private fun handleFavoriteProductSuccess(favoriteList: List<ProductUI>) {
        with(stateContext) {
            EmptyStateUtil.verifyList(
                favoriteList,
                findViewById<RecyclerView>(R.id.favorite_products_list),
                findViewById<LinearLayout>(R.id.favorite_products_empty_state_container),
                { favoriteProductListAdapter.submitList(favoriteList) }
            )
        }
    }

    private fun handleAddAndSuggestedSuccess() {
        with(stateContext) {
            ShopWareAddToCartResultDialogFragment()
                .show(supportFragmentManager)
        }
    }
}

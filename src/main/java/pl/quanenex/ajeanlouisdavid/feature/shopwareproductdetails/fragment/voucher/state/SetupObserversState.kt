/*
 * Connects the voucher details fragment's view models to its state machine. Each observer passes a
 * network result to NetworkResultProcessor, which turns it into a progress toggle, an error report
 * or a move to the next state. The observers are registered against viewLifecycleOwner, so this
 * must run once the fragment's view exists.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment
import pl.melrinex.core.datastate.NetworkResultProcessor

/**
 * Holds no data of its own. All its effects go through the fragment passed as stateContext.
 */
class SetupObserversState : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        super.onAppliedState(stateContext)

        // Add-to-cart results come wrapped, and contentIfNotHandled returns the payload only on
        // its first read, so an event that is emitted again is not processed twice.
        stateContext.cartViewModel.addToCart.observe(
            stateContext.viewLifecycleOwner
        ) {
            // Progress is shown through the shared swipe_layout spinner. An empty success (noData)
            // counts as a completed add: it reloads the cart and then switches to
            // AddedToCardState.
            it.contentIfNotHandled?.let { result ->
                NetworkResultProcessor.processNetworkResult(
                    result,
                    showProgress = {
                        stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.isRefreshing = true
                    },
                    hideProgress = {
                        stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.isRefreshing = false
                    },
                    noData = {
                        stateContext.cartViewModel.fetchCart()
                        stateContext.setState(AddedToCardState())
                    },
                    showError = stateContext::generalErrorHandler
                )
            }
        }

        // Each details payload replaces the current state with HandleVoucherDetailsState, which is
        // given that payload.
        stateContext.detailsViewModel.productDetails.observe(
            stateContext.viewLifecycleOwner
        ) {
            NetworkResultProcessor.processNetworkResult(
                it,
                data = {
                    stateContext.setState(HandleVoucherDetailsState(it))
                },
                showError = {
                    stateContext.generalErrorHandler(it)
                }
            )
        }

        // While cross-selling loads, the state is locked. The fragment unlocks it once the loading
        // ends, and the loaded list is handed to HandleProductCrossSellingState.
        stateContext.detailsViewModel.productCrossSelling.observe(
            stateContext.viewLifecycleOwner
        ) {
            NetworkResultProcessor.processNetworkResult(
                it,
                showProgress = {
                    lock()
                },
                hideProgress = {
                    stateContext.unlock()
                },
                data = {
                    stateContext.setState(HandleProductCrossSellingState(it))
                },
                showError = {
                    stateContext.generalErrorHandler(it)
                }
            )
        }

        // Unlike the other observers, this one uses the fragment itself as the lifecycle owner.
        // Only errors and lock changes are handled, so a successful toggle causes no state change
        // here.
        stateContext.favoriteProductViewModel.favoriteToggleLiveData.observe(
            stateContext
        ) {
            it.contentIfNotHandled?.let { result ->
                NetworkResultProcessor.processNetworkResult(
                    result,
                    showError = stateContext::generalErrorHandler,
                    showProgress = {
                        lock()
                    },
                    hideProgress = {
                        stateContext.unlock()
                    }
                )
            }
        }
    }
}

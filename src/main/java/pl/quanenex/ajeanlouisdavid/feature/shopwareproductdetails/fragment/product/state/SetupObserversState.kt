/*
 * Subscribes the product-details fragment to its view models' LiveData and maps each emission to a
 * new fragment state through setState. Each observer is tied to viewLifecycleOwner, so this state
 * must be applied once the view exists. Single-use events are unwrapped with contentIfNotHandled,
 * network results go through processNetworkResult, and blog categories and videos go through
 * process.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import pl.melrinex.core.datastate.DataStateProcessor.process
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment
import pl.melrinex.core.datastate.NetworkResultProcessor.processNetworkResult

class SetupObserversState : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)

        // The positional callbacks lock this state and unlock the fragment; a success without data
        // refreshes the cart before switching to the added-to-cart state.
        stateContext.cartViewModel.addToCart.observe(stateContext.viewLifecycleOwner) {
            it.contentIfNotHandled?.let { processNetworkResult(it,
                { lock() },
                { stateContext.unlock() },
                noData = {
                    stateContext.cartViewModel.fetchCart()
                    stateContext.setState(AddedToCardState())
                }, showError = stateContext::generalErrorHandler
            ) }
        }

        // No lock or unlock callbacks are passed, so only the details data and errors are handled.
        stateContext.detailsViewModel.productDetails.observe(stateContext.viewLifecycleOwner) { result ->
            processNetworkResult(result,
                data = {
                    stateContext.setState(HandleProductDetailsState(it))
                }, showError = stateContext::generalErrorHandler
            )
        }

        stateContext.detailsViewModel.productCrossSelling.observe(stateContext.viewLifecycleOwner) { result ->
            processNetworkResult(result,
                { lock() },
                { stateContext.unlock() },
                data = {
                    stateContext.setState(HandleProductCrossSellingState(it))
                }, showError = stateContext::generalErrorHandler
            )
        }

        // The event wrapper means each product emission is acted on once, so redelivery to a
        // recreated view does not open the activity again.
        stateContext.homeViewModel.productDetailsLiveData.observe(stateContext.viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                stateContext.setState(OpenProductDetailsState(it))
            }
        }

        // Only lock, unlock and errors are handled; a successful toggle sets no state here.
        stateContext.favoriteProductViewModel.favoriteToggleLiveData.observe(stateContext.viewLifecycleOwner) { networkResult ->
            networkResult.contentIfNotHandled?.let { processNetworkResult(it,
                { lock() },
                { stateContext.unlock() },
                showError = stateContext::generalErrorHandler
            ) }
        }

        // Only a data callback is given to process for blog categories, and likewise for videos
        // below.
        stateContext.startForYouViewModel.blogCategories.observe(stateContext.viewLifecycleOwner) {
            process(it, data = { blogsCategory ->
                stateContext.setState(HandleBlogPostState(blogsCategory))
            })
        }

        stateContext.startForYouViewModel.videos.observe(stateContext.viewLifecycleOwner) {
            process(it, data = { list ->
                stateContext.setState(HandleYtVideosPostState(list))
            })
        }

    }
}

package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import pl.melrinex.core.datastate.DataStateProcessor.process
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment
import pl.melrinex.core.datastate.NetworkResultProcessor.processNetworkResult

class SetupObserversState : AbstractShopWareProductDetailsFragmentState() {

    /**
     * All observers bind to viewLifecycleOwner, so this state must run after the view is created
     * and again for each recreated view.
     */
    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)

        // contentIfNotHandled makes each add-to-cart result act once, so a re-attached observer
        // does not repeat it.
        stateContext.cartViewModel.addToCart.observe(stateContext.viewLifecycleOwner) {
            it.contentIfNotHandled?.processNetworkResult(
                { lock() },
                { stateContext.unlock() },
                onSuccessEmpty = {
                    stateContext.cartViewModel.fetchCart()
                    stateContext.setState(AddedToCardState())
                }, onError = stateContext::generalErrorHandler
            )
        }

        // Read without contentIfNotHandled, so the latest details are re-applied on every
        // re-observe, with no lock or unlock.
        stateContext.detailsViewModel.productDetails.observe(stateContext.viewLifecycleOwner) { result ->
            result.processNetworkResult(
                onSuccess = {
                    stateContext.setState(HandleProductDetailsState(it))
                }, onError = stateContext::generalErrorHandler
            )
        }

        stateContext.detailsViewModel.productCrossSelling.observe(stateContext.viewLifecycleOwner) { result ->
            result.processNetworkResult(
                { lock() },
                { stateContext.unlock() },
                onSuccess = {
                    stateContext.setState(HandleProductCrossSellingState(it))
                }, onError = stateContext::generalErrorHandler
            )
        }

        // Consumed once, so a recreated view does not start the details activity again.
        stateContext.homeViewModel.productDetailsLiveData.observe(stateContext.viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                stateContext.setState(OpenProductDetailsState(it))
            }
        }

        stateContext.favoriteProductViewModel.favoriteToggleLiveData.observe(stateContext.viewLifecycleOwner) { networkResult ->
            networkResult.contentIfNotHandled?.processNetworkResult(
                { lock() },
                { stateContext.unlock() },
                onError = stateContext::generalErrorHandler
            )
        }

        // Only success is handled here; other data states are ignored.
        stateContext.startForYouViewModel.blogCategories.observe(stateContext.viewLifecycleOwner) {
            it.process(onSuccess = { blogsCategory ->
                stateContext.setState(HandleBlogPostState(blogsCategory))
            })
        }

        stateContext.startForYouViewModel.videos.observe(stateContext.viewLifecycleOwner) {
            it.process(onSuccess = { list ->
                stateContext.setState(HandleYtVideosPostState(list))
            })
        }

    }
}

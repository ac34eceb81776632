package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.state

import pl.melrinex.base.navigator.PrestashopDestination
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.melrinex.core.datastate.NetworkResultProcessor.processNetworkResult

class SetupObserverState : AbstractShopWareProductDetailsActivityState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsActivity) {
        super.onAppliedState(stateContext)

        // Loading locks through this state, finishing unlocks the activity directly
        stateContext.cartViewModel.buyNow.observe(stateContext) { event ->
            event.contentIfNotHandled?.let { processNetworkResult(it,
                showProgress = {
                    lock()
                },
                hideProgress = {
                    stateContext.unlock()
                },
                noData = {
                    stateContext.navigator.navigateTo(PrestashopDestination.Cart)
                },
                showError = stateContext::generalErrorHandler
            ) }
        }
        // Only failures are acted on here. Successful cart data is ignored by this screen.
        stateContext.cartViewModel.cartDataWrapper.observe(stateContext) { result ->
            processNetworkResult(result,
                data = { },
                showError = stateContext::generalErrorHandler
            )
        }
        // A successful add refetches the cart and shows the result dialog through handleData.
        stateContext.dialogViewModel.addedProductLiveData.observe(stateContext) { event ->
            event.contentIfNotHandled?.let { processNetworkResult(it,
                showProgress = {
                    lock()
                },
                hideProgress = {
                    stateContext.unlock()
                },
                noData = { handleData() },
                showError = stateContext::generalErrorHandler
            ) }
        }
        // Home events are acted on only when contentIfNotHandled is non-null.
        stateContext.homeViewModel.bottomNavLiveData.observe(stateContext) { event ->
            event.contentIfNotHandled?.let { entry ->
                stateContext.setState(HandleNavItemClickState(entry))
            }
        }
        stateContext.homeViewModel.productDetailsLiveData.observe(stateContext) { event ->
            event.contentIfNotHandled?.let { product ->
                stateContext.setState(OpenProductDetailsState(product))
            }
        }
        // This value is not wrapped in an event, so every emission, including a redelivered one,
        // reapplies the product view state.
        stateContext.detailsViewModel.productDetails.observe(stateContext) {
            processNetworkResult(it,
                showProgress = { lock() },
                hideProgress = { stateContext.unlock() },
                data = { productDetails ->
                    stateContext.setState(SetupViewStateFromProduct(productDetails.product))
                },
                showError = stateContext::generalErrorHandler
            )
        }
        // Loads the cart once each time this state is applied. handleData loads it again after
        // each add.
        stateContext.cartViewModel.fetchCart()
    }

    private fun handleData() {
        // Read the property once and use it for both calls below.
        val stateContext = stateContext
        stateContext.cartViewModel.fetchCart()
        ShopWareAddToCartResultDialogFragment().show(stateContext.supportFragmentManager)
    }
}

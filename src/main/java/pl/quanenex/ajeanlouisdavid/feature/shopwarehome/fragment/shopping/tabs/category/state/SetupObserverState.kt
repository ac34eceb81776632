/*
 * Registers two observers on the view lifecycle owner, so it needs the fragment's view to exist.
 * Add-to-cart results go through NetworkResultProcessor: loading locks the screen, completion
 * unlocks it, a result with no data refreshes the cart and shows the result sheet, and errors go
 * to the fragment's general handler. Any refresh event reloads the product list.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.category.ShopWareCategoryProductFragment
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareCategoryProductFragmentState() {
    override fun onAppliedState(stateContext: ShopWareCategoryProductFragment) {
        super.onAppliedState(stateContext)
        // Only content that contentIfNotHandled still returns is passed to the processor.
        stateContext.dialogViewModel.addedProductLiveData.observe(
            stateContext.viewLifecycleOwner
        ) { event ->
            event.contentIfNotHandled?.let { networkResult ->
                NetworkResultProcessor.processNetworkResult(
                    networkResult,
                    { lock() },
                    { stateContext.unlock() },
                    noData = { handleData() },
                    showError = stateContext::generalErrorHandler
                )
            }
        }
        stateContext.homeViewModel.refreshProductListLiveData.observe(
            stateContext.viewLifecycleOwner
        ) { event ->
            event.content
            // The adapter is refreshed for every event, whatever its content.
            stateContext.productListAdapter.refresh()
        }
    }

    /**
     * Success path of an add-to-cart call: refetches the cart, then shows the result bottom sheet
     * in the child fragment manager.
     */
    private fun handleData() {
        stateContext.cartViewModel.fetchCart()
        ShopWareAddToCartResultDialogFragment().show(stateContext.childFragmentManager)
    }
}

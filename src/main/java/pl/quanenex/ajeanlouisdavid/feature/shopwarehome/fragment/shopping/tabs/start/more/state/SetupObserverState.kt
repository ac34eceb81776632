/*
 * Wires the more-products activity to two view-model streams once this state is applied.
 * Add-to-cart results go through NetworkResultProcessor, which either locks or unlocks the screen,
 * shows the result bottom sheet or passes errors to the activity's general error handler.
 * Product-details events start the details activity. Both observers use the activity as lifecycle
 * owner, so they stop delivering once it is destroyed.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.state

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.ShopWareMoreProductsActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity
import pl.melrinex.core.datastate.NetworkResultProcessor

class SetupObserverState : AbstractShopWareMoreProductsActivityState() {
    override fun onAppliedState(stateContext: ShopWareMoreProductsActivity) {
        super.onAppliedState(stateContext)

        stateContext.dialogViewModel.addedProductLiveData.observe(stateContext) {
            // A null from contentIfNotHandled skips the event, so a value delivered again does not
            // repeat the action.
            it.contentIfNotHandled?.let { result ->
                NetworkResultProcessor.processNetworkResult(
                    result,
                    {
                        // The first positional callback locks the screen with a please-wait
                        // message, and the second lifts that lock.
                        stateContext.lock(R.string.please_wait)
                    },
                    {
                        stateContext.unlock()
                    },
                    noData = {
                        ShopWareAddToCartResultDialogFragment()
                            .show(stateContext.supportFragmentManager)
                    },
                    showError = stateContext::generalErrorHandler
                )
            }
        }
        stateContext.homeViewModel.productDetailsLiveData.observe(stateContext) {
            it.contentIfNotHandled?.let { product ->
                stateContext.startActivity(ShopWareProductDetailsActivity.intent(stateContext, product))
            }
        }
    }
}

/*
 * Detaches the fragment's load-state listener from the product list adapter when the view is torn
 * down.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.allproducts.ShopWareAllProductsFragment

class DestroyViewState : AbstractShopWareAllProductsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareAllProductsFragment) {
        super.onAppliedState(stateContext)
        val productListAdapter = stateContext.productListAdapter
        val combinedLoadStates = stateContext.combinedLoadStates
        // The listener must be the same instance that was added for the adapter to drop it; a null
        // listener throws.
        productListAdapter.removeLoadStateListener(combinedLoadStates!!)
    }
}

/*
 * State that, once applied, runs the base handling first and then asks the fragment's view model
 * to fetch the cart.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment

class FetchCartState : AbstractShopWareCartFragmentState() {
    override fun onAppliedState(stateContext: ShopWareCartFragment) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            shopWareCartViewModel.fetchCart()
        }
    }
}

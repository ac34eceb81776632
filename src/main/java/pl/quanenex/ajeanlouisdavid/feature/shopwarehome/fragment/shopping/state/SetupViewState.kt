/*
 * Attaches input handlers to the shopping fragment's search field, cancel button and cart icon.
 * Search focus is reported to the view model, cancel switches to another state, and the cart icon
 * opens the cart screen.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state

import android.view.View
import pl.melrinex.base.navigator.PrestashopDestination
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment

internal class SetupViewState : AbstractShopWareShoppingFragmentState() {
    override fun onAppliedState(stateContext: ShopWareShoppingFragment) {
        super.onAppliedState(stateContext)

        // The listener is stored on the fragment before it is attached, so that the same instance
        // is the one in use.
        stateContext.searchFocusChange = View.OnFocusChangeListener { _, hasFocus ->
            stateContext.shoppingViewModel.updateSearchQueryFocus(hasFocus)
        }

        stateContext.searchEditText?.onFocusChangeListener = stateContext.searchFocusChange

        stateContext.searchCancel?.setOnClickListener {
            stateContext.setState(HandleCancelState())
        }

        stateContext.cartIcon?.setOnClickListener {
            stateContext.navigator.navigateTo(PrestashopDestination.Cart)
        }
    }
}

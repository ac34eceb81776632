/*
 * Resets the fragment's search field by hiding the soft keyboard, then clearing focus and emptying
 * the text.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment
import pl.quanenex.ajeanlouisdavid.util.SoftKeyboardUtil

class HandleCancelState : AbstractShopWareShoppingFragmentState() {

    override fun onAppliedState(stateContext: ShopWareShoppingFragment) {
        super.onAppliedState(stateContext)
        SoftKeyboardUtil.hideKeyboard(stateContext.searchEditText)
        // Nothing is cleared when searchEditText is null.
        stateContext.searchEditText?.run {
            clearFocus()
            setText("")
        }
    }
}

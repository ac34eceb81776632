/*
 * Updates the search field and the activity toolbar after the pager moves to another page.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state

import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment

class HandlePageChangeState(
    private val pageNumber: Int
) : AbstractShopWareShoppingFragmentState() {

    override fun onAppliedState(stateContext: ShopWareShoppingFragment) {
        super.onAppliedState(stateContext)

        // Page 0 keeps search text and focus; any other page drops focus and empties the field.
        if (pageNumber != 0) {
            stateContext.searchEditText?.clearFocus()
            stateContext.searchEditText?.setText("")
        }

        // These run for every page, page 0 included, each looking the toolbar up again by its id.
        stateContext.requireJldActivity().findViewById<JldToolbar>(R.id.jldToolbar).hideLogo()
        stateContext.requireJldActivity().findViewById<JldToolbar>(R.id.jldToolbar).openSearchView(stateContext)
    }
}

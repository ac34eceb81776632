/*
 * Reacts to a gain or loss of search focus. The cancel control is shown only while focus is held,
 * and gaining focus also scrolls the home pager to its first page with animation.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state

import androidx.viewpager.widget.ViewPager
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

class HandleFocusChangeState(
    private val hasFocus: Boolean
) : AbstractShopWareShoppingFragmentState() {

    override fun onAppliedState(stateContext: ShopWareShoppingFragment) {
        super.onAppliedState(stateContext)
        stateContext.searchCancel?.let {
            it.setVisible(hasFocus)
        }

        // Losing focus leaves the pager where it is; on focus, the !! throws if the view is
        // missing or lacks home_view_pager.
        if (hasFocus) {
            stateContext.view?.findViewById<ViewPager>(R.id.home_view_pager)!!.setCurrentItem(0, true)
        }
    }
}

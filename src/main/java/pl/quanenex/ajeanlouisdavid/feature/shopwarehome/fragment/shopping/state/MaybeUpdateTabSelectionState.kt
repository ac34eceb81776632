/*
 * Moves the home pager to a page requested through fragment arguments, once home tabs are loaded.
 * A category id takes priority over a raw page location. Both keys are removed after reading, so
 * applying this state again does not repeat the jump. With no tab data it returns early and leaves
 * the arguments in place.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state

import androidx.viewpager.widget.ViewPager
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.ShopWareShoppingFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.domain.HomeTabUI
import pl.melrinex.core.datastate.DataState as NetworkResult

class MaybeUpdateTabSelectionState : AbstractShopWareShoppingFragmentState() {

    override fun onAppliedState(stateContext: ShopWareShoppingFragment) {
        super.onAppliedState(stateContext)

        val networkResult: NetworkResult<List<HomeTabUI>>? = stateContext.shoppingViewModel.homeTabsLiveData.value
        val tabs = networkResult?.maybeData ?: return

        val selectedCategory = stateContext.arguments?.getString("ShopWareBottomNavEntry:KEY_SCREEN_PAGE_CATEGORY")
        var position = stateContext.arguments?.getInt(
            "ShopWareBottomNavEntry:KEY_SCREEN_PAGE_LOCATION",
            -1
        )

        stateContext.arguments?.remove("ShopWareBottomNavEntry:KEY_SCREEN_PAGE_CATEGORY")
        stateContext.arguments?.remove("ShopWareBottomNavEntry:KEY_SCREEN_PAGE_LOCATION")

        if (selectedCategory != null) {
            // A tab at index 0 maps to pager page 1. An unknown category gives -1, so page 0.
            val categoryIndex = tabs.indexOfFirst { it.id == selectedCategory }
            position = categoryIndex + 1
        } else if (requireNotNull(position) == -1) {
            position = null
        }

        position?.let { stateContext.view?.findViewById<ViewPager>(R.id.home_view_pager)!!.setCurrentItem(it) }
    }
}

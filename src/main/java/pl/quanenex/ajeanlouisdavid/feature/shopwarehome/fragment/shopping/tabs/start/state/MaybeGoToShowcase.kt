/*
 * Starts the home showcase activity, passing the names of the given home tabs in list order, but
 * only when the stored onboarding flag is set. The flag is saved as false first.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.domain.HomeTabUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehomeshowcase.ShopWareHomeShowcaseActivity
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class MaybeGoToShowcase(
    private val homeTabList: List<HomeTabUI>
) : AbstractShopWareStartFragmentState() {

    override fun onAppliedState(stateContext: ShopWareStartFragment) {
        super.onAppliedState(stateContext)

        // The showcase is shown only once; the flag is cleared before starting it
        if (HawkManager.getShowOnBoarding()) {
            HawkManager.saveShowOnBoarding(false)

            // Only the tab names reach the showcase. With an empty list, the activity still
            // starts, with no names.
            val tabs = homeTabList.map { it.name }

            stateContext.startActivity(
                ShopWareHomeShowcaseActivity.intent(
                    stateContext.requireContext(),
                    tabs
                )
            )
        }
    }
}

/*
 * Navigates the fragment to a web deeplink taken from the banner slider item passed in, at the
 * moment the state is applied.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state

import pl.melrinex.base.navigator.WebDestination
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataBannerSliderUI

class HandleStartBannerSliderClick(private val startDataBannerSliderUI: StartDataBannerSliderUI) :
    AbstractShopWareStartFragmentState() {
    override fun onAppliedState(stateContext: ShopWareStartFragment) {
        super.onAppliedState(stateContext)
        // The deepLink value is passed into WebDestination.Deeplink as is, and the navigator
        // decides how it is opened.
        stateContext.navigator.navigateTo(WebDestination.Deeplink(startDataBannerSliderUI.deepLink))
    }
}

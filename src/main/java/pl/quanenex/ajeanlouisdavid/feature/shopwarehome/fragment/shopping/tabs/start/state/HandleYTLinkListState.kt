/*
 * Fills the start tab's video link slider with the given list and connects its two callbacks to
 * the navigator. A callback that receives a link opens that link's address as a web destination.
 * The callback that takes no argument goes to the shop's video destination.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state

import pl.melrinex.R
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.ytlinks_data.domain.YtLinkEntity
import pl.melrinex.ytlinks_ui.component.YtLinkSlider
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment

class HandleYTLinkListState(
    private val yTLinkList: List<YtLinkEntity>
) : AbstractShopWareStartFragmentState() {

    override fun onAppliedState(stateContext: ShopWareStartFragment) {
        super.onAppliedState(stateContext)
        // requireView throws if the fragment has no view, so this state must be applied between
        // view creation and destruction.
        val ytLinkSlider =
            stateContext.requireView().findViewById<YtLinkSlider>(R.id.shop_ware_start_ytlink_slider)

        ytLinkSlider.setData(
            yTLinkList,
            { yTLink ->
                stateContext.navigator.navigateTo(
                    WebDestination.Uri(yTLink.link)
                )
            },
            {
                // This callback ignores which link is shown and always leads to the same video
                // destination.
                stateContext.navigator.navigateTo(
                    PrestashopDestination.Video
                )
            },
        )
    }
}

/*
 * Fills the product-details video slider with the given YouTube link entities and routes its two
 * slider callbacks to navigator destinations.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.ytlinks_data.domain.YtLinkEntity
import pl.melrinex.ytlinks_ui.component.YtLinkSlider
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment

class HandleYtVideosPostState(private val ytLinkEntityList: List<YtLinkEntity>) :
    AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)

        // The slider must be present in the fragment's view when this state is applied, since the
        // lookup is force-unwrapped.
        stateContext.view
            ?.findViewById<YtLinkSlider>(R.id.product_details_ytlink_slider)!!
            .setData(ytLinkEntityList, {
                // The first callback opens the tapped entity's link as a web URI destination.
                stateContext.navigator.navigateTo(WebDestination.Uri(it.link))
            }, {
                // The second callback uses no argument and always navigates to
                // PrestashopDestination.Video.
                stateContext.navigator.navigateTo(PrestashopDestination.Video)
            })
    }
}

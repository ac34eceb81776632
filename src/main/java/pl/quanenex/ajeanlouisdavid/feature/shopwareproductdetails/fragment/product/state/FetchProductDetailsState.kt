/*
 * Starts loading the screen's data. detailsViewModel fetches product details and cross-selling
 * lists for productUI.id, and startForYouViewModel fetches blog and video content, which takes no
 * product id.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment

class FetchProductDetailsState : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        stateContext.detailsViewModel.fetchProductDetails(stateContext.productUI.id)
        stateContext.detailsViewModel.fetchProductCrossSelling(stateContext.productUI.id)
        stateContext.startForYouViewModel.fetchBlogAndVideos()
    }
}

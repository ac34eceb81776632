/*
 * Splits cross-selling groups between the recommended and recently viewed adapters, then shows the
 * video link slider and the inspiration section.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import android.view.View

import pl.melrinex.core.ext.show
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductCrossSellingUI

class HandleProductCrossSellingState(
    private val crossSellingList: List<ProductCrossSellingUI>
) : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        // Groups with no products are dropped first, so only non-empty groups are counted; for
        // example, three groups with one empty leave two. Any other count, including 0 or 3, goes
        // entirely to recommended and leaves recently viewed unchanged.
        val list = crossSellingList.filter { it.products.isNotEmpty() }
        // With exactly two groups the first goes to "recommended" and the second to "recently viewed".
        if (list.size == 2) {
            stateContext.productCrossSellingAdapterRecommended.submitList(list.subList(0, 1))
            stateContext.productCrossSellingAdapterRecentlyViewed.submitList(list.subList(1, 2))
        } else
            stateContext.productCrossSellingAdapterRecommended.submitList(list)
        // Both sections are shown whatever the list size, even when it is empty.
        stateContext.view?.findViewById<View>(R.id.product_details_ytlink_slider)!!.show()
        stateContext.view?.findViewById<View>(R.id.product_details_inspire)!!.show()
    }
}

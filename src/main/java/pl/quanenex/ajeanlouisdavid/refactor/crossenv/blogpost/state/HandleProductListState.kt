/*
 * Shows related products in the activity's slider by wrapping them with a localized heading into a
 * single slider row. A new adapter is built each time the state is applied, sending product taps
 * to the home view model's details action and cart taps to the dialog view model.
 */
package pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.state

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataProductSliderUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.list.ShopWareStartProductSliderAdapter
import pl.quanenex.ajeanlouisdavid.refactor.crossenv.blogpost.BlogPostActivity

class HandleProductListState(
        private val list: List<ProductUI>
) : AbstractBlogPostActivityState() {

    override fun onAppliedState(stateContext: BlogPostActivity) {
        super.onAppliedState(stateContext)

        stateContext.binding.activityBlogProductSlider.apply {
            // One slider row holds the heading and all products, so the adapter below gets a
            // one-item list.
            val data = StartDataProductSliderUI(stateContext.getString(R.string.label_related_products), list)
            adapter = ShopWareStartProductSliderAdapter(
                    productClickListener = { stateContext.homeViewModel.openProductDetails(it) },
                    productCartListener = { stateContext.dialogViewModel.addToCartAndQuerySuggested(it) }
            ).apply { submitList(listOf(data)) }
        }
    }
}

/*
 * Fills the cart screen's two product sliders from preloaded start data and routes taps on their
 * items. On apply, each of the two RecyclerViews gets its own ShopWareStartProductSliderAdapter
 * wired to the same three handlers, and is given one slider from startDataUI.productSliders.
 * Tapping a product opens its details, the cart action goes to the dialog view model, and the
 * "more" action opens the full list with its title.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state

import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.ShopWareMoreProductsActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.list.ShopWareStartProductSliderAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.ShopWareProductDetailsActivity

class HandleStartData(
        private val startDataUI: StartDataUI
) : AbstractShopWareCartFragmentState() {

    override fun onAppliedState(stateContext: ShopWareCartFragment) {
        super.onAppliedState(stateContext)

        // The double-bang means the fragment's view must already exist when this state is applied;
        // otherwise this throws.
        stateContext.view?.findViewById<RecyclerView>(R.id.shop_ware_cart_product_slider_news)!!.also { recyclerView ->
            val sliderAdapter = ShopWareStartProductSliderAdapter(
                    productClickListener = ::handleProductClick,
                    productCartListener = ::handleCartClick,
                    productListMoreListener = ::handleListMoreClick
            )
            // The first slider feeds the news list and the second feeds the bestsellers list, so
            // productSliders needs at least two entries or subList throws.
            sliderAdapter.submitList(startDataUI.productSliders.subList(0, 1))
            recyclerView.adapter = sliderAdapter
        }

        stateContext.view?.findViewById<RecyclerView>(R.id.shop_ware_cart_product_slider_bestsellers)!!.also { recyclerView ->
            val sliderAdapter = ShopWareStartProductSliderAdapter(
                    productClickListener = ::handleProductClick,
                    productCartListener = ::handleCartClick,
                    productListMoreListener = ::handleListMoreClick
            )
            sliderAdapter.submitList(startDataUI.productSliders.subList(1, 2))
            recyclerView.adapter = sliderAdapter
        }
    }

    /**
     * The handlers read the inherited stateContext property, not the onAppliedState parameter, and
     * only the product id is passed to the details screen.
     */
    private fun handleProductClick(productUI: ProductUI) {
        val context = stateContext.requireContext()
        stateContext.startActivity(ShopWareProductDetailsActivity.intent(context, productUI.id))
    }

    private fun handleCartClick(productUI: ProductUI) {
        stateContext.dialogViewModel.addToCartAndQuerySuggested(productUI)
    }

    private fun handleListMoreClick(title: String, productList: List<ProductUI>) {
        val context = stateContext.requireContext()
        stateContext.startActivity(ShopWareMoreProductsActivity.intent(context, title, productList))
    }
}

/*
 * Fills the shop start tab once its data is ready. It binds the banner slider and four
 * product-slider lists from one StartDataUI, then shows two more sections. Banner and product
 * clicks move the fragment to a new state. Cart clicks go to the fragment's dialogViewModel. A
 * list's "more" click opens ShopWareMoreProductsActivity with that list.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.state

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.domain.ProductUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.ShopWareStartFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.domain.StartDataUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.more.ShopWareMoreProductsActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.ShopWareStartBannerSlider
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.tabs.start.widget.list.ShopWareStartProductSliderAdapter
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

/**
 * Holds one StartDataUI snapshot, which every binding and click handler in this state reads.
 */
class HandleStartData(private val startDataUI: StartDataUI) :
    AbstractShopWareStartFragmentState() {

    override fun onAppliedState(stateContext: ShopWareStartFragment) {
        super.onAppliedState(stateContext)
        // view!! throws if the fragment has no view, so this state must only be applied while the
        // fragment's view exists.
        stateContext.view!!.findViewById<ShopWareStartBannerSlider>(R.id.shop_ware_start_slider)
            .setData(startDataUI.bannerSliders) { bannerSliderUI ->
                stateContext.setState(HandleStartBannerSliderClick(bannerSliderUI))
            }

        // Each list shows one product slider section, taken by its position in productSliders
        stateContext.view!!.bindSliderTo(
            R.id.shop_ware_start_product_slider_vouchers,
            0, 1
        )
        stateContext.view!!.bindSliderTo(
            R.id.shop_ware_start_product_slider_news,
            1, 2
        )
        stateContext.view!!.bindSliderTo(
            R.id.shop_ware_start_product_slider_bestsellers,
            2, 3
        )
        // productSliders must hold at least four entries, or subList(3, 4) throws
        // IndexOutOfBoundsException; entries past index 3 are not shown.
        stateContext.view!!.bindSliderTo(
            R.id.shop_ware_start_product_slider_selected_bundles,
            3, 4
        )

        // These two sections are made visible whatever startDataUI contains.
        stateContext.view!!.findViewById<View>(R.id.shop_ware_start_ytlink_slider)
            .setVisible(true)
        stateContext.view!!.findViewById<View>(R.id.shop_ware_start_inspire)
            .setVisible(true)

    }

    /**
     * For fromIndex 1 and toIndex 2 the list gets a one-element list holding productSliders[1].
     * Each time the state is applied, a new adapter replaces the list's previous one.
     */
    private fun View.bindSliderTo(@IdRes recyclerViewId: Int, fromIndex: Int, toIndex: Int) =
        this.findViewById<RecyclerView>(recyclerViewId).run {
            adapter = ShopWareStartProductSliderAdapter(
                ::handleProductClick,
                ::handleCartClick,
                ::handleListMoreClick,
            ).apply {
                submitList(startDataUI.productSliders.subList(fromIndex, toIndex))
            }
        }

    private fun handleProductClick(productUI: ProductUI) {
        stateContext.setState(HandleStartProductSliderClick(productUI))
    }

    /**
     * Adding to the cart leaves the fragment in this state and hands the product to the dialog
     * view model.
     */
    private fun handleCartClick(productUI: ProductUI) {
        stateContext.dialogViewModel.addToCartAndQuerySuggested(productUI)
    }

    /**
     * The title and product list come from the adapter's "more" callback and go into the activity
     * intent unchanged.
     */
    private fun handleListMoreClick(title: String, productList: List<ProductUI>) {
        stateContext.startActivity(
            ShopWareMoreProductsActivity.intent(
                stateContext.requireContext(),
                title,
                productList,
            ),
        )
    }
}

/*
 * Binds the loaded product details to the screen: the option selector, the bundle list and the
 * favorite widget. It stores requiresOptionSelection on the fragment, and AddToCartState and
 * BuyNowState later read it to decide whether a size must be picked first.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import android.view.View
import android.widget.TextView

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarefavorite.widget.FavoriteToggleWidget
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.domain.CartBundleItemContract
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.domain.ProductDetailUI
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible

class HandleProductDetailsState(
    private val productDetailUI: ProductDetailUI
) : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)

        // Until this state runs, the add and buy states see whatever value the fragment held
        // before.
        stateContext.requiresOptionSelection = productDetailUI.hasConfigurations
        stateContext.view?.findViewById<View>(R.id.product_details_product_option_container)!!.setVisible(stateContext.requiresOptionSelection)

        if (stateContext.requiresOptionSelection) {
            // Only the first configuration is offered. When hasConfigurations is true, the list
            // must be non-empty, or first() throws NoSuchElementException.
            val productOptionUI = productDetailUI.configurations.first()
            stateContext.view?.findViewById<TextView>(R.id.product_details_product_option_label)!!.text = productOptionUI.name
            stateContext.productOptionsAdapter.submitList(productOptionUI.options)
        }

        stateContext.view?.findViewById<View>(R.id.product_details_product_bundle_container)!!.setVisible(productDetailUI.hasBundleProducts)

        if (productDetailUI.hasBundleProducts)
            // The cast lets the list be submitted to productBundleAdapter, which takes
            // CartBundleItemContract items.
            stateContext.productBundleAdapter.submitList(productDetailUI.bundleProductList as List<CartBundleItemContract>)

        stateContext.view?.findViewById<FavoriteToggleWidget>(R.id.product_details_favorite_widget)!!.isFavorite = productDetailUI.onWishList
        // productCode comes from productUI.id and not from productDetailUI, so the widget refers
        // to the product the screen was opened with.
        stateContext.view?.findViewById<FavoriteToggleWidget>(R.id.product_details_favorite_widget)!!.productCode = stateContext.productUI.id
    }
}

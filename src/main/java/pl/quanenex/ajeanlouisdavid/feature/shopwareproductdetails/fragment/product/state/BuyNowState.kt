/*
 * Follows the same flow as adding to cart, but sends the item straight to cartViewModel.buyNow as
 * an UpdateCartItemUI that pairs a product id with the amount widget's value. It logs the same
 * analytics event and shows the same size prompt when an option is required but none is chosen.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import android.view.View

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.UpdateCartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.TopSnack
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment

class BuyNowState : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        stateContext.analytics.sendLog("dodanie_do_koszyka")
        if (stateContext.requiresOptionSelection && stateContext.productOptionsAdapter.getSelectedItem() == null) {
            TopSnack.show(stateContext.view?.findViewById<View>(R.id.product_details_top_snack_bar_anchor)!!, "Aby przejść dalej wybierz rozmiar")
        } else if (stateContext.requiresOptionSelection && stateContext.productOptionsAdapter.getSelectedItem() != null) {
            val selectedItem = stateContext.productOptionsAdapter.getSelectedItem()!!
            // When an option is selected, the id sent is the option's productId and not the parent
            // product's id, so the chosen variant is the one bought.
            stateContext.cartViewModel.buyNow(
                UpdateCartItemUI(
                    selectedItem.productId,
                    stateContext.view?.findViewById<ShopWareWidgetProductAmount>(R.id.product_details_amount_widget)!!.amount
                )
            )
        } else {
            // Without options the parent productUI.id is used; for example, an amount of 3 gives
            // UpdateCartItemUI(productUI.id, 3).
            stateContext.cartViewModel.buyNow(
                UpdateCartItemUI(
                    stateContext.productUI.id,
                    stateContext.view?.findViewById<ShopWareWidgetProductAmount>(R.id.product_details_amount_widget)!!.amount
                )
            )
        }
    }
}

/*
 * Handles an add to cart request on the product details screen. It logs an analytics event, then
 * either stops with a prompt to choose a size or passes the product and the chosen amount to
 * dialogViewModel.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import android.view.View

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.TopSnack
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment

class AddToCartState : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        stateContext.analytics.sendLog("dodanie_do_koszyka")
        // Stops only when the product has options and none is picked in productOptionsAdapter.
        // requiresOptionSelection is set by HandleProductDetailsState. Nothing is added in this
        // case.
        if (stateContext.requiresOptionSelection && stateContext.productOptionsAdapter.getSelectedItem() == null) {
            TopSnack.show(stateContext.view?.findViewById<View>(R.id.product_details_top_snack_bar_anchor)!!, "Aby przejść dalej wybierz rozmiar")
        } else if (stateContext.requiresOptionSelection && stateContext.productOptionsAdapter.getSelectedItem() != null) {
            // The !! cannot fail here because the branch condition has just checked that the
            // selection is non-null.
            val selectedItem = stateContext.productOptionsAdapter.getSelectedItem()!!
            stateContext.dialogViewModel.addToCartAndQuerySuggested(
                stateContext.productUI,
                stateContext.view?.findViewById<ShopWareWidgetProductAmount>(R.id.product_details_amount_widget)!!.amount,
                selectedItem
            )
        } else {
            // A product without options is added with only the amount read from the amount widget.
            // The fragment view must exist, or !! throws.
            stateContext.dialogViewModel.addToCartAndQuerySuggested(
                stateContext.productUI,
                stateContext.view?.findViewById<ShopWareWidgetProductAmount>(R.id.product_details_amount_widget)!!.amount
            )
        }
    }
}

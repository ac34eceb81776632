/*
 * Confirms that a product was added to the cart. It resets the amount widget to 1, so the next
 * addition starts from one unit, and shows the added_to_cart message at the top snack bar anchor.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.state

import android.view.View

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.TopSnack
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.product.ShopWareProductDetailsFragment

class AddedToCardState : AbstractShopWareProductDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareProductDetailsFragment) {
        super.onAppliedState(stateContext)
        // Needs the fragment view to exist; otherwise !! throws.
        stateContext.view?.findViewById<ShopWareWidgetProductAmount>(R.id.product_details_amount_widget)!!.amount = 1
        TopSnack.show(stateContext.view?.findViewById<View>(R.id.product_details_top_snack_bar_anchor)!!, R.string.added_to_cart)
    }
}

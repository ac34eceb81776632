/*
 * Confirms a finished add to cart. It resets the amount widget to 1, so the next addition starts
 * from one unit, then shows a top snack with the added-to-cart message on a dedicated anchor view.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import android.view.View
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.TopSnack
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment

internal class AddedToCardState : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        super.onAppliedState(stateContext)
        (stateContext.view?.findViewById<View>(
            R.id.product_details_voucher_amount_widget
        ) as ShopWareWidgetProductAmount).amount = 1
        // The !! makes a missing anchor view throw instead of silently skipping the message.
        TopSnack.show(
            stateContext.view?.findViewById<View>(R.id.product_details_voucher_top_snack_bar_anchor)!!,
            R.string.added_to_cart
        )
    }
}

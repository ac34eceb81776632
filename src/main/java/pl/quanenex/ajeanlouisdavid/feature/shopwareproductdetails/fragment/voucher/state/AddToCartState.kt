/*
 * Adds the voucher to the cart when this state is applied. It first logs an analytics event, then
 * hands the fragment's product and the amount widget's current quantity to the dialog view model's
 * addToCartAndQuerySuggested.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import android.view.View
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment

internal class AddToCartState : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        super.onAppliedState(stateContext)
        stateContext.analytics.sendLog("dodanie_do_koszyka")
        // The quantity is read when the state is applied, so it matches what the user set. The
        // fragment's view must exist at this point, because a null view makes the cast throw.
        stateContext.dialogViewModel.addToCartAndQuerySuggested(
            stateContext.productUI,
            (stateContext.view?.findViewById<View>(
                R.id.product_details_voucher_amount_widget
            ) as ShopWareWidgetProductAmount).amount
        )
    }
}

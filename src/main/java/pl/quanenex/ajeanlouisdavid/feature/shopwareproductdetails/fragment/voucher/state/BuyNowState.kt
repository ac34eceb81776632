/*
 * Starts an immediate purchase. It logs the same analytics event name as AddToCartState, builds an
 * UpdateCartItemUI from the product id and the amount widget's quantity, and passes it to the cart
 * view model's buyNow.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.state

import android.view.View
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.UpdateCartItemUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.ShopWareWidgetProductAmount
import pl.quanenex.ajeanlouisdavid.feature.shopwareproductdetails.fragment.voucher.ShopWareVoucherDetailsFragment

internal class BuyNowState : AbstractShopWareVoucherDetailsFragmentState() {

    override fun onAppliedState(stateContext: ShopWareVoucherDetailsFragment) {
        super.onAppliedState(stateContext)
        stateContext.analytics.sendLog("dodanie_do_koszyka")
        // Unlike AddToCartState, this goes through the cart view model and sends only the product
        // id with the amount, not the whole product UI object.
        stateContext.cartViewModel.buyNow(
            UpdateCartItemUI(
                stateContext.productUI.id,
                (stateContext.view?.findViewById<View>(
                    R.id.product_details_voucher_amount_widget
                ) as ShopWareWidgetProductAmount).amount
            )
        )
    }
}

/*
 * Decides what follows the cart refresh by comparing the old and new carts' total product
 * quantity. Equal totals move the activity to HandlePaymentState. Otherwise an outdated-cart
 * dialog is shown, and its action navigates to the Prestashop cart.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state

import pl.melrinex.base.navigator.PrestashopDestination
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity
import pl.quanenex.ajeanlouisdavid.feature.splash.dialog.SummaryDialog

class VerifyCartState(
    private val oldCartDataWrapper: CartDataWrapperUI,
    private val newCartDataWrapper: CartDataWrapperUI
) : AbstractShopWareSummaryActivityState() {

    override fun onAppliedState(stateContext: ShopWareSummaryActivity) {
        super.onAppliedState(stateContext)

        // Only the totals are compared. For example, three items before and three different items
        // after still count as unchanged.
        if (oldCartDataWrapper.productsTotalQuantity == newCartDataWrapper.productsTotalQuantity) {
            stateContext.setState(HandlePaymentState())
        } else {
            SummaryDialog.createOutdatedCartDialog(
                stateContext,
                { stateContext.navigator.navigateTo(PrestashopDestination.Cart) }
            ).show()
        }
    }
}

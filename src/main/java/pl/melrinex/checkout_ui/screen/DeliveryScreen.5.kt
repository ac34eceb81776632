package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.cart_data.domain.CartShipping
import pl.melrinex.cart_data.domain.CartTotals
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB

// Lays out the delivery summary bottom content; renders nothing unless the
// checkout, its totals and its shipping are all present.
@Composable
private fun DeliverySummary(resource: DeliveryResource, modifier: Modifier = Modifier) {
    val checkout = resource.maybeCheckout ?: return
    // Reached only once maybeCheckout is non-null; a null cartTotals still ends the composable
    // with nothing drawn.
    val cartTotals = resource.requireCheckout.cartTotals ?: return
    val cartShipping = checkout.cartShipping ?: return

    JldBottomContentTypeB(
        modifier = modifier,
        contentPadding = PaddingValues(0.dp),
    ) {
        // Every argument here has already passed the early returns above, so none of them is null.
        deliverySummaryLambda3(checkout, resource, cartShipping, cartTotals)
    }
}

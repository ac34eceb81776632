/*
 * Renders the bottom summary of the cart screen from a CartScreenResource: a divider, an optional
 * delivery-cost row, an optional gross total row and a continue button. The button only calls
 * onRequestVerify. The outcome comes back later through verifyCartState, which a LaunchedEffect
 * turns into one navigation call through onNavigate. All values and callbacks come from the
 * resource, so the composable keeps no state of its own.
 */
package pl.melrinex.cart_ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.cart_data.usecase.VerifyCheckoutUseCase
import pl.melrinex.cart_ui.CartScreenResource
import pl.melrinex.cart_ui.R
import pl.melrinex.design.redesign.composable.CrossedPriceGroupRow
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp

/**
 * Cart totals and the button that verifies the user before checkout. The verification result
 * leads to login, to adding an e-mail, or to the checkout.
 */
@Composable
fun CartContentSummary(
    cartScreenResource: CartScreenResource,
    modifier: Modifier = Modifier,
) {
    val cart = cartScreenResource.requireCart
    val verifyState = cartScreenResource.verifyCartState

    // Each result leads once, so returning to this screen does not repeat the navigation.
    LaunchedEffect(verifyState) {
        // The effect restarts only when verifyState changes, and a null result, meaning nothing
        // new to act on, does nothing. Login gets the cart as its redirect destination, and the
        // e-mail step is marked not optional.
        when (verifyState.maybeDataIfNotHandled) {
            is VerifyCheckoutUseCase.Result.GoToLogin ->
                cartScreenResource.onNavigate(IntegrationDestination.Login.Redirect(PrestashopDestination.Cart))

            is VerifyCheckoutUseCase.Result.GoToAddEmail ->
                cartScreenResource.onNavigate(PragmatistsDestination.Profile.EmailCode(isOptional = false))

            is VerifyCheckoutUseCase.Result.GoToCheckout ->
                cartScreenResource.onNavigate(PrestashopDestination.Checkout)

            null -> Unit
        }
    }

    Column(modifier = modifier) {
        JldDivider()
        Column(
            verticalArrangement = Arrangement.spacedBy(dimen20dp),
            modifier = Modifier
                .padding(start = dimen20dp, top = dimen16dp, end = dimen20dp, bottom = dimen32dp),
        ) {
            val totals = cart.cartTotals
            // Delivery cost is shown only when the cart does not use simple payment and totals
            // exist. For example, useSimplePayment false with free delivery shows the
            // free-of-charge label in green; without free delivery it shows shippingText in black.
            if (!cart.useSimplePayment && totals != null) {
                Row(verticalAlignment = Alignment.Top) {
                    JldText(
                        stringResource(R.string.label_delivery_cost),
                        modifier = Modifier.weight(1f),
                    )
                    JldText(
                        if (totals.isFreeDelivery) stringResource(R.string.label_free_of_charge) else totals.shippingText(),
                        style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                        color = if (totals.isFreeDelivery) JldTheme.colors.textGreen else JldTheme.colors.textBlack,
                    )
                }
            }
            // The gross total row depends only on totals, so it still appears with simple payment.
            // With null totals the summary holds just the divider and the button.
            totals?.let {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    JldText(
                        stringResource(R.string.label_total_gross),
                        modifier = Modifier.weight(1f),
                    )
                    CrossedPriceGroupRow(it.grossCrossedText, it.grossProminentText, it.grossNormalText)
                }
            }
            // Disabled while isLoading is true, so taps do not reach onRequestVerify during
            // loading.
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_continue),
                enabled = !cartScreenResource.isLoading,
                onClick = cartScreenResource.onRequestVerify,
            )
        }
    }
}

/*
 * Turns checkout state from CheckoutViewModel into the delivery step of the checkout. The
 * view-model overload collects five state flows and builds callbacks that edit or set the invoice
 * address or delete the comment. It packs all of them into a DeliveryResource. The internal
 * overload renders only from that resource: a scaffold with a title bar, the delivery content and
 * a loading overlay. DeliveryContent picks a layout for each checkout. DeliverySummary draws the
 * costs, the gross total and a continue button that navigates to CheckoutNav.Summary. Editing an
 * invoice passes the address through the view model's invoiceToEdit, not through the navigation
 * call.
 */
package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.checkout_data.usecase.ModifyCommentUseCase
import pl.melrinex.checkout_ui.CheckoutNav
import pl.melrinex.checkout_ui.CheckoutViewModel
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.theme.JldTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.cart_data.domain.CartShipping
import pl.melrinex.cart_data.domain.CartTotals
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.CrossedPriceGroupRow
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp

/**
 * Each collectAsState subscription recomposes this function when its flow emits. The no-argument
 * form starts from the flows' current values, so the first frame already shows whatever the view
 * model holds.
 */
@Composable
fun DeliveryScreen(
    checkoutViewModel: CheckoutViewModel,
    onCheckoutNavigate: (CheckoutNav) -> Unit
) {
    val maybeCheckout by checkoutViewModel.checkoutFlow.collectAsState()
    val addressResult by checkoutViewModel.addressResultFlow.collectAsState()
    val carrierResult by checkoutViewModel.carrierResultFlow.collectAsState()
    val paymentResult by checkoutViewModel.paymentMethodsResultFlow.collectAsState()
    val modifyResult by checkoutViewModel.modifyAddressFlow.collectAsState()
    // Keyed on both inputs because the lambda calls onCheckoutNavigate; a stale reference would
    // navigate through an old callback.
    val onModifyInvoice: (CheckoutAddressDelivery) -> Unit = remember(checkoutViewModel, onCheckoutNavigate) {
        {
            // The invoice is stored before navigating so the ModifyInvoice destination can read it
            // when it opens.
            checkoutViewModel.invoiceToEdit = it
            onCheckoutNavigate(CheckoutNav.ModifyInvoice)
        }
    }
    // A missing invoice address falls back to id "0"
    val onSetInvoice: (CheckoutAddressDelivery?) -> Unit = remember(checkoutViewModel) {
        {
            // Only the id is sent here, while onModifyInvoice stores the whole address object on
            // the view model.
            checkoutViewModel.modifyAddress(
                ModifyAddressUseCase.Params.SetCheckoutAddress(invoiceId = it?.id ?: "0")
            )
        }
    }
    // Keyed only on the view model, since that is the only thing the lambda captures.
    val onDeleteComment: () -> Unit = remember(checkoutViewModel) {
        {
            // No result of the deletion is collected in this file, and the callback takes no
            // argument because DeleteComment carries none.
            checkoutViewModel.modifyCommentNotCollect(ModifyCommentUseCase.Params.DeleteComment)
        }
    }
    // This overload takes plain state and callbacks, so it can be used without a view model.
    DeliveryScreen(
        deliveryResource = DeliveryResource(
            checkoutResult = maybeCheckout,
            addressResult = addressResult,
            carrierResult = carrierResult,
            paymentMethodsResult = paymentResult,
            modifyAddressResult = modifyResult,
            onCheckoutNavigate = onCheckoutNavigate,
            onEditInvoice = onModifyInvoice,
            onSetInvoice = onSetInvoice,
            onDeleteComment = onDeleteComment,
            addingInvoice = checkoutViewModel.addingInvoice
        )
    )
}

/**
 * The scaffold's inner padding goes only to the content, so the content clears the top bar. The
 * progress overlay gets no padding and spans the whole slot.
 */
@Composable
internal fun DeliveryScreen(
    deliveryResource: DeliveryResource,
) {
    val contentColor = JldTheme.colors.content
    val containerColor = JldTheme.colors.container
    // The progress indicator comes after the content inside the same slot, so it is drawn on top
    // of it.
    JldScaffold(
        topBar = { JldTopAppBarTypeA(title = stringResource(R.string.label_order)) },
        containerColor = containerColor,
        contentColor = contentColor,
        content = { padding ->
            DeliveryContent(
                deliveryResource = deliveryResource,
                modifier = Modifier.padding(padding)
            )
            JldLockableProgress(isLoading = deliveryResource.isLoading)
        }
    )
}

@Composable
private fun DeliveryContent(
    deliveryResource: DeliveryResource,
    modifier: Modifier = Modifier
) {
    // While the checkout is null nothing is laid out here, but the progress overlay in the
    // scaffold is still drawn.
    val maybeCheckout = deliveryResource.maybeCheckout ?: return
    // The layout is chosen per checkout; useSimplePayment switches to the simple payment content.
    if (maybeCheckout.useSimplePayment) {
        // Both layouts receive the same resource and the padded modifier, so switching
        // useSimplePayment swaps the body without changing its insets.
        DeliverySimplePaymentContent(
            resource = deliveryResource,
            modifier = modifier
        )
    } else {
        DeliveryProductContent(
            resource = deliveryResource,
            modifier = modifier
        )
    }

}

// Delivery summary: the cost row, the optional gift card row,
// the gross total with its crossed price, and the continue button.
@Composable
internal fun DeliverySummary(
    checkout: Checkout,
    resource: DeliveryResource,
    shipping: CartShipping,
    totals: CartTotals,
) {
    // The bottom padding is 32dp against 16dp at the top, and rows are spaced 20dp apart. The
    // column takes no modifier from its caller, so its padding is fixed here.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimen20dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = dimen20dp, top = dimen16dp, end = dimen20dp, bottom = dimen32dp),
    ) {
        // The delivery cost row is left out entirely when checkout.useSimplePayment is true.
        if (!checkout.useSimplePayment) {
            // The label takes weight(1f), which pushes the amount to the row's end. The gift card
            // and total rows use the same layout.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                JldText(
                    stringResource(R.string.label_delivery_cost),
                    modifier = Modifier.weight(1f),
                )
                // Free delivery shows a green label in place of the amount, so
                // totals.shippingText() is not read in that case.
                if (shipping.isFreeDelivery) {
                    JldText(
                        stringResource(R.string.label_free_of_charge),
                        style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                        color = JldTheme.colors.textGreen,
                    )
                } else {
                    // Paid delivery shows the amount text from totals in black, at the same 18sp
                    // as the free label.
                    JldText(
                        totals.shippingText(),
                        style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                        color = JldTheme.colors.textBlack,
                    )
                }
            }
        }

        // The gift card row appears only when checkout.cartGiftCard is non-null.
        checkout.cartGiftCard?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                JldText(
                    stringResource(R.string.label_gift_card),
                    modifier = Modifier.weight(1f),
                )
                // The balance is negated so it reads as a deduction: a balance of 50 becomes
                // getPln(-50.0), and the toString() of that result is what is shown.
                JldText(
                    MoneyUtil.getPln(it.balance.toDouble() * -1).toString(),
                    style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                    color = JldTheme.colors.textBlack,
                )
            }
        }

        // The total row is always present, whatever useSimplePayment or the gift card hold. It
        // centres its children vertically, while the rows above align them to the top.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            JldText(
                stringResource(R.string.label_total_gross),
                modifier = Modifier.weight(1f),
            )
            // The three styles map to the three texts in order: crossed in normal black 16sp,
            // prominent in red 18sp, and normal in bold black 18sp.
            CrossedPriceGroupRow(
                totals.grossCrossedText,
                totals.grossProminentText,
                totals.grossNormalText,
                JldTheme.typography.textNormal.copy(
                    color = JldTheme.colors.textBlack,
                    fontSize = 16.sp,
                ),
                JldTheme.typography.textMedium.copy(
                    color = JldTheme.colors.textRed,
                    fontSize = 18.sp,
                ),
                JldTheme.typography.textBold.copy(
                    color = JldTheme.colors.textBlack,
                    fontSize = 18.sp,
                ),
            )
        }

        // The button stays visible but disabled while checkout.canGoToSummary is false. With the
        // column's 20dp side padding plus its own 20dp, it sits 40dp from each edge. Its onClick
        // is remembered per resource instance. A new DeliveryResource therefore yields a lambda
        // that calls that resource's onCheckoutNavigate, while recompositions with the same
        // instance reuse the old lambda.
        JldPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimen20dp),
            text = stringResource(R.string.label_continue),
            enabled = checkout.canGoToSummary,
            onClick = remember(resource) { { resource.onCheckoutNavigate(CheckoutNav.Summary) } },
        )
    }
}

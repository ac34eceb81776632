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
import pl.melrinex.design.redesign.composable.JldTopBarDefaults
import pl.melrinex.design.redesign.theme.JldTheme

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
            checkoutViewModel.setInvoiceToEdit(it)
            onCheckoutNavigate(CheckoutNav.ModifyInvoice)
        }
    }
    // A missing delivery address falls back to id "0"
    val onSetAddress: (CheckoutAddressDelivery?) -> Unit = remember(checkoutViewModel) {
        {
            checkoutViewModel.modifyAddress(
                ModifyAddressUseCase.Params.SetCheckoutAddress(id = it?.id ?: "0")
            )
        }
    }
    // Keyed only on the view model, since that is the only thing the lambda captures.
    val onDeleteComment: () -> Unit = remember(checkoutViewModel) {
        {
            checkoutViewModel.modifyCommentNotCollect(ModifyCommentUseCase.Params.DeleteComment)
        }
    }
    // This overload takes plain state and callbacks, so it can be used without a view model.
    DeliveryScreen(
        deliveryResource = DeliveryResource(
            data = maybeCheckout,
            address = addressResult,
            carrier = carrierResult,
            payment = paymentResult,
            modifyAddress = modifyResult,
            onNavigation = onCheckoutNavigate,
            onModifyInvoice = onModifyInvoice,
            onSetAddress = onSetAddress,
            onDeleteComment = onDeleteComment,
            addingInvoice = checkoutViewModel.addingInvoice
        )
    )
}

@Composable
fun DeliveryScreen(
    deliveryResource: DeliveryResource,
) {
    val contentColor = JldTheme.colors.content
    val containerColor = JldTheme.colors.container
    // The progress indicator comes after the content inside the same slot, so it is drawn on top
    // of it.
    JldScaffold(
        topBar = { JldTopBarDefaults.regular() },
        containerColor = containerColor,
        contentColor = contentColor,
        content = { padding ->
            DeliveryContent(
                deliveryResource = deliveryResource,
                modifier = Modifier.padding(padding)
            )
            JldLockableProgress(isLoading = deliveryResource.isLoading())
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

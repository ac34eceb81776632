package pl.melrinex.checkout_ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import pl.melrinex.base.contract.OrderCheckStatusContract
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.checkout_data.usecase.CreateOrderUseCase
import pl.melrinex.checkout_ui.CheckoutViewModel
import pl.melrinex.checkout_ui.R
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.redesign.composable.JldDialogTypeB

// Collects the view model's flows, reports the created order once its state completes
// and shows the confirmation dialog before leaving the summary.
@Composable
fun SummaryScreen(
    model: CheckoutViewModel,
    onNavigate: (NavDestination) -> Unit,
    onOrderCreate: (OrderCheckStatusContract) -> Unit,
    onCloseConfirmed: () -> Unit,
) {
    val checkoutState = model.checkoutFlow.collectAsState()
    val paymentMethods = model.paymentMethodsResultFlow.collectAsState()
    val orderCreateState = model.createOrderFlow.collectAsState()
    val selectedPaymentMethod = model.paymentMethodFlow.collectAsState()
    val blikCode = model.blikCodeFlow.collectAsState()

    // Keyed on the create-order state, so the effect reruns on every new state, but it reports
    // only when that state is complete.
    LaunchedEffect(orderCreateState.value) {
        val result = orderCreateState.value
        // A PayU result without an order id, or any state that is neither Data nor Error, falls
        // back to Success.
        val param = when (result) {
            is DataState.Data -> when (val data = result.data) {
                is CreateOrderUseCase.Result.PayU -> data.orderId?.let {
                    // The flag is true only when a non-empty BLIK code is held when the effect
                    // runs.
                    OrderCheckStatusContract.Pending(
                        it,
                        !blikCode.value.isNullOrEmpty(),
                    )
                }
                is CreateOrderUseCase.Result.OnlyOrder -> OrderCheckStatusContract.Success
                is CreateOrderUseCase.Result.ValidationResult -> OrderCheckStatusContract.Validation(
                    data.orderErrorResponseDto.messages.first(),
                    data.orderErrorResponseDto.code,
                )
            }
            is DataState.Error -> OrderCheckStatusContract.Error
            else -> null
        } ?: OrderCheckStatusContract.Success
        if (orderCreateState.value.isComplete) onOrderCreate(param)
    }

    // Until checkout data arrives nothing below is composed. If the data later goes away, the
    // remembered dialog flag is dropped and the dialog starts hidden again.
    val data = checkoutState.value.maybeData ?: return
    var isExpanded by remember {
        mutableStateOf(false)
    }
    JldDialogTypeB(
        showDialog = isExpanded,
        title = stringResource(R.string.label_return_to_cart),
        icon = {},
        onDismissRequest = { isExpanded = false },
        positiveButtonText = stringResource(R.string.label_yes),
        onPositiveButtonClick = onCloseConfirmed,
        negativeButtonText = stringResource(R.string.label_cancel),
    )
    // The payment-method and BLIK callbacks write straight into the model's flows, which the
    // collectors above feed back here.
    SummaryScreen(
        resource = SummaryResource(
            checkout = data,
            paymentResult = paymentMethods.value,
            orderCreate = orderCreateState.value,
            paymentMethod = selectedPaymentMethod.value,
            blikCode = blikCode.value,
            googlePayService = model.googlePayService,
            onNavigate = onNavigate,
            createOrder = model::createOrder,
            updatePaymentMethod = { model.paymentMethodFlow.value = it },
            updateBlikCode = { model.blikCodeFlow.value = it },
        ),
        onCloseClick = { isExpanded = true },
    )
}

package pl.melrinex.checkout_ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.payu.android.front.sdk.payment_library_payment_methods.model.PaymentMethod
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.usecase.CreateOrderUseCase
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase
import pl.melrinex.core.datastate.DataState

// Small helpers that read and write the summary screen's state holders.

private fun summaryFlag(state: MutableState<Boolean>): Boolean {
    // Read during composition, this subscribes the caller to later changes of the flag.
    return state.value
}

/**
 * Writing value goes through the Compose snapshot system, so any composable that read this flag
 * recomposes with the new value.
 */
internal fun setSummaryFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Returns whatever DataState is current, so callers must handle every state it can hold.
 */
private fun checkoutState(state: State<DataState<Checkout>>): DataState<Checkout> {
    return state.value
}

private fun paymentMethodsState(state: State<DataState<GetPayUPaymentMethodUseCase.Result>>): DataState<GetPayUPaymentMethodUseCase.Result> {
    return state.value
}

private fun orderState(state: State<DataState<CreateOrderUseCase.Result>>): DataState<CreateOrderUseCase.Result> {
    return state.value
}

private fun selectedPaymentMethod(state: State<PaymentMethod>): PaymentMethod {
    return state.value
}

private fun promoCode(state: State<String>): String {
    return state.value
}

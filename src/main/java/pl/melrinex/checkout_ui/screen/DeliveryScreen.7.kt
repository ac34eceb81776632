package pl.melrinex.checkout_ui.screen

import androidx.compose.runtime.State
import pl.melrinex.checkout_data.domain.Checkout
import pl.melrinex.checkout_data.usecase.GetAddressUseCase
import pl.melrinex.checkout_data.usecase.GetCarrierUseCase
import pl.melrinex.checkout_data.usecase.GetPayUPaymentMethodUseCase
import pl.melrinex.checkout_data.usecase.ModifyAddressUseCase
import pl.melrinex.core.datastate.DataState

// Small helpers that read the current value out of Compose state holders for
// the delivery screen's data sources.

private fun readCheckoutState(state: State<DataState<Checkout>>): DataState<Checkout> = state.value

/**
 * Reading value returns the current snapshot, and when called during composition it also makes the
 * caller recompose whenever this state changes.
 */
private fun readAddressState(state: State<DataState<GetAddressUseCase.Result>>): DataState<GetAddressUseCase.Result> = state.value

private fun readCarrierState(state: State<DataState<GetCarrierUseCase.Result>>): DataState<GetCarrierUseCase.Result> = state.value

private fun readPaymentMethodState(state: State<DataState<GetPayUPaymentMethodUseCase.Result>>): DataState<GetPayUPaymentMethodUseCase.Result> = state.value

/**
 * Unlike the other readers, this state wraps ModifyAddressUseCase.Params rather than a Result
 * type.
 */
private fun readModifyAddressState(state: State<DataState<ModifyAddressUseCase.Params>>): DataState<ModifyAddressUseCase.Params> = state.value

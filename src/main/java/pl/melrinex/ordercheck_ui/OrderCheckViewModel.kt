/*
 * Drives the order-check screen from the status passed in saved state and two rating flags read
 * from AppStateStore. For a pending order, the view model collects payment-status updates from
 * OrderCheckStateUseCase into the UI state. UI events either go to the outside navigator in
 * viewModelScope coroutines or record the user's rating choice in AppStateStore.
 */
package pl.melrinex.ordercheck_ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.melrinex.base.contract.OrderCheckStatusContract
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.navigator.outside.OutsideNavigator
import pl.melrinex.base.store.AppStateStore
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.ordercheck_data.domain.RateAppUri
import pl.melrinex.ordercheck_data.usecase.OrderCheckStateUseCase
import pl.melrinex.ordercheck_ui.di.OrderCheckNavigator

/**
 * getStatusContract runs twice, once for the initial state and once in init, and both calls read
 * the same saved-state key.
 */
class OrderCheckViewModel @Inject constructor(
    internal val appStateStore: AppStateStore,
    private val orderCheckStateUseCase: OrderCheckStateUseCase,
    private val savedStateHandle: SavedStateHandle,
    @OrderCheckNavigator private val outsideNavigator: OutsideNavigator,
) : StateViewModel<OrderCheckUiState>(
    OrderCheckUiState(
        getStatusContract(savedStateHandle),
        appStateStore.canRateAppInStore,
        appStateStore.lastChanceToRateApp,
    )
) {

    init {
        // Only a Pending status starts collecting updates; any other status keeps the initial
        // state as it is.
        when (val status = getStatusContract(savedStateHandle)) {
            is OrderCheckStatusContract.Pending -> checkPaymentStatus(
                status.orderId,
                status.requireBankConfirmation
            )

            else -> Unit
        }
    }

    fun onUiEvent(uiEvent: OrderCheckUiEvent) {
        when (uiEvent) {
            // Each of the three return events passes true as navigateTo's second argument, and the
            // rating events do not.
            OrderCheckUiEvent.ReturnToCart -> navigateAndFinish(PrestashopDestination.Cart)
            OrderCheckUiEvent.ReturnOrderHistory -> navigateAndFinish(PrestashopDestination.OrderHistory)
            OrderCheckUiEvent.ReturnToHome -> navigateAndFinish(IntegrationDestination.Home.Start)
            OrderCheckUiEvent.CancelRateApp -> {
                appStateStore.onUserDeclinedRateAppInStore()
            }

            OrderCheckUiEvent.GoToRateApp -> {
                // The activity starts it, and opens RateAppUri.WEB when no app takes the market
                // link.
                navigate(WebDestination.Uri(RateAppUri.MARKET.uri))
                // The acceptance is recorded as soon as the navigation coroutine is launched,
                // without waiting for navigateTo to finish.
                appStateStore.onUserAcceptRateAppInStore()
            }
        }
    }

    private fun navigate(destination: NavDestination) {
        viewModelScope.launch {
            outsideNavigator.navigateTo(destination)
        }
    }

    private fun navigateAndFinish(destination: NavDestination) {
        viewModelScope.launch {
            outsideNavigator.navigateTo(destination, true)
        }
    }

    private fun checkPaymentStatus(orderId: String, requireBankConfirmation: Boolean = false) {
        viewModelScope.launch {
            orderCheckStateUseCase(orderId, requireBankConfirmation)
                .collect {
                    // Each emission is assigned to the status of the current state object rather
                    // than replacing uiState's value with a new one.
                    uiState.value.status = it
                }
        }
    }
}

private fun getStatusContract(savedStateHandle: SavedStateHandle): OrderCheckStatusContract {
    // The !! throws if nothing is stored under this key, so the view model cannot be built without
    // a status.
    return savedStateHandle.get<OrderCheckStatusContract>("OrderCheckActivity:STATUS_KEY")!!
}

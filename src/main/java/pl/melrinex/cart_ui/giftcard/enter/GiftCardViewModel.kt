/*
 * Verifies the entered gift card and reports the outcome to the screen. `onUiEvent` routes
 * `CheckCard` to `checkCard`, which sets the loading flag and calls the use case in
 * `viewModelScope`. A Success result sends a navigation effect with the card fields and the
 * returned balances and expiry. A Failure result sends an error message effect. A thrown exception
 * goes to the inherited error state, and loading is cleared afterwards in every case.
 */
package pl.melrinex.cart_ui.giftcard.enter

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.cart_data.usecase.VerifyGiftCardUseCase
import pl.melrinex.cart_ui.giftcard.use.UseGiftCardData
import pl.melrinex.core.viewmodel.StateViewModel

class GiftCardViewModel @Inject constructor(
    private val verifyGiftCardUseCase: VerifyGiftCardUseCase
) : StateViewModel<GiftCartUiState>(GiftCartUiState()) {

    /**
     * A default `Channel` has no buffer, so `send` suspends until the screen collects.
     * `receiveAsFlow` hands each effect to a single collector.
     */
    private val _uiEffect = Channel<GiftCardUiEffect>()
    val uiEffect: Flow<GiftCardUiEffect> = _uiEffect.receiveAsFlow()

    fun onUiEvent(uiEvent: GiftCardUiEvent) {
        when (uiEvent) {
            GiftCardUiEvent.CheckCard -> checkCard()
        }
    }

    private fun checkCard() {
        // The state object is captured, but its fields are `MutableState`, so the values sent are
        // those read when the request is built.
        val state = uiState.value
        _isLoading.value = true

        viewModelScope.launch {
            runCatching {
                verifyGiftCardUseCase(
                    VerifyGiftCardUseCase.Param(
                        cardNumber = state.cardNumber,
                        secureCode = state.cardCode,
                        pin = state.cardPin
                    )
                )
            }.onSuccess {
                handleResult(it)
            }.onFailure {
                handleException(it)
            }
            // This runs after success, failure or exception. After an effect it waits for that
            // effect's `send` to be received.
            _isLoading.value = false
        }
    }

    private suspend fun handleResult(result: VerifyGiftCardUseCase.Result) {
        when (result) {
            is VerifyGiftCardUseCase.Result.Success -> handleSuccess(result)
            is VerifyGiftCardUseCase.Result.Failure -> handleFailure(result)
        }
    }

    /**
     * Card fields come from `uiState.value` at the time the result arrives. The balances and
     * expiration date come from the use case result.
     */
    private suspend fun handleSuccess(result: VerifyGiftCardUseCase.Result.Success) = with(uiState.value) {
        _uiEffect.send(
            GiftCardUiEffect.GoToUseGiftCard(
                UseGiftCardData(
                    cardNumber = cardNumber,
                    secureCode = cardCode,
                    pin = cardPin,
                    balance = result.balance,
                    balanceForTransaction = result.balanceForTransaction,
                    expirationDate = result.expirationDate
                )
            )
        )
    }

    private suspend fun handleFailure(result: VerifyGiftCardUseCase.Result.Failure) {
        _uiEffect.send(GiftCardUiEffect.MessageError(result.message))
    }

    private fun handleException(throwable: Throwable) {
        _error.value = throwable
    }
}

/*
 * Turns the screen's use-card event into a call to the gift-card use case and sets the loading
 * flag around that call. A success result sends a one-off Used effect through a channel. A failure
 * result or a thrown exception becomes the error state, which StateViewModel holds along with
 * loading.
 */
package pl.melrinex.cart_ui.giftcard.use

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.melrinex.cart_data.usecase.UseGiftCardUseCase
import pl.melrinex.core.viewmodel.StateViewModel

@HiltViewModel
internal class UseGiftCardViewModel @Inject constructor(
    private val useGiftCardUseCase: UseGiftCardUseCase
) : StateViewModel<UseGiftCartUiState>(initUiState = UseGiftCartUiState()) {
    /**
     * A default Channel() is a rendezvous channel, so send in handleSuccess suspends until the
     * screen collects, and loading stays true until then; receiveAsFlow gives each effect to one
     * collector only.
     */
    private val _uiEffect = Channel<UseGiftCardUiEffect>()
    val uiEffect: Flow<UseGiftCardUiEffect> = _uiEffect.receiveAsFlow()

    internal fun onUiEvent(uiEvent: UseGiftCardUiEvent) {
        when (uiEvent) {
            is UseGiftCardUiEvent.UseCard -> useGiftCard(uiEvent)
        }
    }

    private fun useGiftCard(uiEvent: UseGiftCardUiEvent.UseCard) {
        // Set before the coroutine starts so loading shows at once; it is reset only after success
        // or failure handling has finished.
        _isLoading.value = true
        viewModelScope.launch {
            // Exceptions from the use case go to handleException, so both a thrown call and a
            // Failure result end in the error state.
            runCatching {
                useGiftCardUseCase(
                    param = with(uiEvent.data) {
                        UseGiftCardUseCase.Param(
                            cardNumber = cardNumber,
                            secureCode = secureCode,
                            pin = pin,
                            balance = balance,
                            balanceForTransaction = balanceForTransaction,
                            expirationDate = expirationDate
                        )
                    }
                )
            }.onSuccess { result ->
                handleResult(result)
            }.onFailure { throwable ->
                handleException(throwable)
            }

            _isLoading.value = false
        }
    }

    private suspend fun handleResult(result: UseGiftCardUseCase.Result) {
        when (result) {
            is UseGiftCardUseCase.Result.Success -> handleSuccess(result)
            is UseGiftCardUseCase.Result.Failure -> handleFailure(result)
        }
    }

    private suspend fun handleSuccess(success: UseGiftCardUseCase.Result.Success) {
        _uiEffect.send(UseGiftCardUiEffect.Used)
    }

    private fun handleFailure(failure: UseGiftCardUseCase.Result.Failure) {
        _error.value = Exception(failure.message)
    }

    private fun handleException(throwable: Throwable) {
        _error.value = throwable
    }
}

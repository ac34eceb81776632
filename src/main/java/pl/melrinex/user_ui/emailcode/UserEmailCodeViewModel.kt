/*
 * Drives the email verification screen. A caller first passes arguments to initWithArgs, which
 * sets a RenderData state opening on either the email or the code screen; UI events then send,
 * resend or confirm a code through use cases. Each network action runs in viewModelScope with the
 * loading flag raised around it, and runWithExceptionHandling turns known server error texts into
 * one-shot effects and other failures into the shared error value. Send, resend and fake-code
 * requests do nothing until the state is RenderData.
 */
package pl.melrinex.user_ui.emailcode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.melrinex.core.error.PragmatistsError
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.uat_data.usecase.UatEmailCodeUseCase
import pl.melrinex.user_data.store.PendingEmailConsent
import pl.melrinex.user_data.usecase.ConfirmEmailCodeUseCase
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase
import pl.melrinex.user_data.usecase.UpdateEmailCodeUseCase
import javax.inject.Inject

class UserEmailCodeViewModel @Inject constructor(
    private val updateEmailCodeUseCase: UpdateEmailCodeUseCase,
    private val confirmEmailCodeUseCase: ConfirmEmailCodeUseCase,
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase,
    private val uatEmailCodeUseCase: UatEmailCodeUseCase
) :
    StateViewModel<UserEmailCodeUiState>(UserEmailCodeUiState.Empty) {

    /**
     * Channel() is rendezvous by default, so send suspends until a collector of uiEffect takes the
     * effect, and receiveAsFlow hands each effect to only one collector.
     */
    private val _uiEffect = Channel<UserEmailCodeUiEffect>()
    val uiEffect: Flow<UserEmailCodeUiEffect> = _uiEffect.receiveAsFlow()

    fun onUiEvent(event: UserEmailCodeUiEvent) {
        when (event) {
            is UserEmailCodeUiEvent.SendEmailCode -> updateEmail(event.email)
            is UserEmailCodeUiEvent.ConfirmEmailCode -> confirmCode(event.code)
            is UserEmailCodeUiEvent.ResendEmailCode -> resendEmailCode()
            is UserEmailCodeUiEvent.RequestFakeEmailCode -> requestFakeEmailCode()
        }
    }

    fun initWithArgs(args: UserEmailCodeArgs) {
        when (args) {
            is UserEmailCodeArgs.TypeEmail -> handleTypeEmail(args)
            is UserEmailCodeArgs.TypeCode -> handleTypeCode(args)
        }
    }

    private fun handleTypeEmail(args: UserEmailCodeArgs.TypeEmail) {
        _uiState.value = UserEmailCodeUiState.RenderData(
            startScreen = UserEmailCodeScreenType.Email,
            isOptional = args.isOptional
        )
    }

    /**
     * Opens on code entry and sends a code at once; the state must be set first because
     * updateEmail returns early unless the state is RenderData.
     */
    private fun handleTypeCode(args: UserEmailCodeArgs.TypeCode) {
        _uiState.value = UserEmailCodeUiState.RenderData(
            startScreen = UserEmailCodeScreenType.Code,
            email = args.email,
            isOptional = args.isOptional
        )
        updateEmail(args.email)
    }

    private fun updateEmail(email: String) {
        val uiState = _uiState.value as? UserEmailCodeUiState.RenderData ?: return
        viewModelScope.launch {
            _isLoading.value = true
            runWithExceptionHandling { resendEmail(email) }
            _uiState.value = uiState.copy(email = email)
            _isLoading.value = false
        }
    }

    private fun resendEmailCode() {
        val uiState = (_uiState.value as? UserEmailCodeUiState.RenderData) ?: return
        // Resend needs an email already in the state; when the flow opens on the email screen, the
        // email stays null until a send has completed.
        val email = uiState.email ?: return
        viewModelScope.launch {
            _isLoading.value = true
            runWithExceptionHandling { resendEmail(email) }
            _isLoading.value = false
        }
    }

    private fun confirmCode(code: String) {
        viewModelScope.launch {
            _isLoading.value = true
            // The steps stop at the first throw, so Finish is set only after the code check, the
            // user refresh and any consent update all succeed.
            runWithExceptionHandling {
                confirmEmailCodeUseCase(code)
                updateAndFetchUserUseCase.fetchAndRefreshUserData()
                maybeUpdateEmailConsent()
                _uiState.value = UserEmailCodeUiState.Finish
            }
            _isLoading.value = false
        }
    }

    private suspend fun resendEmail(email: String) {
        // Each send also refreshes the user data, so a failed refresh is handled as a failed send.
        updateEmailCodeUseCase(email)
        updateAndFetchUserUseCase.fetchAndRefreshUserData()
    }

    private suspend fun maybeUpdateEmailConsent() {
        // With no pending consent this returns without a second refresh; otherwise the consent is
        // sent and the user data is fetched again.
        val updatedConsent = PendingEmailConsent.maybeValueOnce ?: return
        updateAndFetchUserUseCase.updateEmailConsent(updatedConsent)
        updateAndFetchUserUseCase.fetchAndRefreshUserData()
    }

    private fun requestFakeEmailCode() {
        val currentUiState = _uiState.value as? UserEmailCodeUiState.RenderData ?: return
        val currentEmail = currentUiState.email ?: return
        viewModelScope.launch {
            // Failures here are dropped with no loading flag and no error, and a null result ends
            // the coroutine unchanged; a result is written into the existing RenderData object
            // instead of posting a new state.
            runCatching {
                val emailCodeState = uatEmailCodeUseCase(currentEmail) ?: return@launch
                currentUiState.emailCodeState = emailCodeState
            }
        }
    }

    private suspend fun runWithExceptionHandling(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e // Don't catch cancellation exceptions
        } catch (e: PragmatistsError) {
            // With no error body, the error is dropped: no effect is sent and _error is left
            // unchanged. The body was read into errorString when the error was made.
            val message = e.errorBody?.let { e.errorString } ?: return
            // For example, a body containing DUPLICATE_VALUE sends EmailAlreadyExist, while an
            // unmatched text stores e.cause, not e itself, and that cause may be null.
            when {
                message.contains("DUPLICATE_VALUE") -> _uiEffect.send(UserEmailCodeUiEffect.EmailAlreadyExist())
                message.contains("CHANGE_EMAIL_INVALID_REQUEST") -> _uiEffect.send(UserEmailCodeUiEffect.InvalidCode())
                else -> _error.value = e.cause
            }
        } catch (e: Exception) {
            _error.value = e
        }
    }
}

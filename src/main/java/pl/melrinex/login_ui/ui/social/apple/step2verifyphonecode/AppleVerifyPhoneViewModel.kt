/*
 * Drives the Apple sign-in phone-code step: onUiEvent maps each event to work launched in
 * viewModelScope that calls a use case, toggles the loading flag and sends failures to
 * defaultErrorHandler. Verifying the code sends a new user on to AppleValidate, while an existing
 * user goes through the Apple login, which may ask the screen through a one-shot effect whether to
 * override the e-mail. The OverrideEmail reply depends on emailToOverride having been stored by
 * that login. Once a user is fetched, the login ends in logged() or on the Additional screen.
 */
package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import pl.melrinex.login_ui.ui.social.apple.AppleRegisterNav
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import pl.melrinex.base.env.Environment
import pl.melrinex.base.navigator.inside.InsideNavigator
import pl.melrinex.core.viewmodel.StateViewModel
import pl.melrinex.login_data.usecase.apple.AuthAppleChangeEmailUseCase
import pl.melrinex.login_data.usecase.apple.AuthAppleLoginUseCase
import pl.melrinex.login_data.usecase.apple.AuthAppleSendSmsUseCase
import pl.melrinex.login_data.usecase.apple.AuthAppleVerifySmsUseCase
import pl.melrinex.login_ui.navigator.LoginRegisterNavigator
import pl.melrinex.login_ui.ui.main.MainNav
import pl.melrinex.uat_data.usecase.UatSmsCodeUseCase
import pl.melrinex.user_data.domain.User
import pl.melrinex.user_data.usecase.FetchUserUseCase

/**
 * Decodes the typed AppleVerifyPhoneToken route from saved state; it is used for the initial
 * state, for navArgs and again inside verifyPhone.
 */
internal fun SavedStateHandle.getNavArgs(): AppleRegisterNav.AppleVerifyPhoneToken = this.toRoute()

/**
 * The initial state holds only the route's phone number, so phoneToken starts empty until the user
 * types it or the UAT autofill sets it.
 */
class AppleVerifyPhoneViewModel @Inject constructor(
    private val authAppleLoginUseCase: AuthAppleLoginUseCase,
    private val authAppleSendSmsUseCase: AuthAppleSendSmsUseCase,
    private val authAppleVerifySmsUseCase: AuthAppleVerifySmsUseCase,
    private val authAppleChangeEmailUseCase: AuthAppleChangeEmailUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val uatSmsCodeUseCase: UatSmsCodeUseCase,
    private val environment: Environment,
    private val savedStateHandle: SavedStateHandle,
    private val insideNavigator: InsideNavigator,
    private val loginRegisterNavigator: LoginRegisterNavigator
) : StateViewModel<AppleVerifyPhoneUiState>(
    savedStateHandle.getNavArgs()
        .phoneNumber.let(::AppleVerifyPhoneUiState)
), InsideNavigator by insideNavigator {

    private val navArgs = savedStateHandle.getNavArgs()

    // Rendezvous channel: send suspends until the screen collects, and receiveAsFlow hands each
    // effect to a single collector.
    private val _uiEffect = Channel<AppleVerifyPhoneUiEffect>()
    val uiEffect: Flow<AppleVerifyPhoneUiEffect> = _uiEffect.receiveAsFlow()

    // Set from the Apple login result in authAppleLogin, possibly to null; when overriding, a null
    // here makes requireNotNull throw inside runCatching, so it ends in defaultErrorHandler.
    var emailToOverride: String? = null

    fun onUiEvent(event: AppleVerifyPhoneUiEvent) {
        when (event) {
            is AppleVerifyPhoneUiEvent.VerifyPhoneCode -> verifyPhone(event)
            is AppleVerifyPhoneUiEvent.ResendPhoneCode -> resendCode(event)
            is AppleVerifyPhoneUiEvent.OverrideEmail -> overrideEmail(event)
            is AppleVerifyPhoneUiEvent.InterruptRegistration -> handleInterruptRegistration()
            is AppleVerifyPhoneUiEvent.AutofillUatCode -> autofillUatCode()
        }
    }

    private fun overrideEmail(uiEvent: AppleVerifyPhoneUiEvent.OverrideEmail) {
        _isLoading.value = true
        viewModelScope.launch {
            runCatching {
                // With shouldOverrideEmail false the change is skipped and only the user is
                // fetched, so both answers finish the login.
                if (uiEvent.shouldOverrideEmail)
                    authAppleChangeEmailUseCase(requireNotNull(emailToOverride))
                fetchUserUseCase()
            }.onSuccess {
                overrideSuccess(it)
            }.onFailure(::defaultErrorHandler)
            _isLoading.value = false
        }
    }

    private suspend fun overrideSuccess(user: User) {
        handleAuthAppleLoginFinish(user)
    }

    private fun verifyPhone(uiEvent: AppleVerifyPhoneUiEvent.VerifyPhoneCode): Job {
        val savedStateHandle = this@AppleVerifyPhoneViewModel.savedStateHandle

        return viewModelScope.launch {
            _isLoading.value = true
            // Route arguments are re-read here, while the phone token comes from the current
            // state, meaning what the user typed or autofill set.
            val navArgs = savedStateHandle.getNavArgs()
            AuthAppleVerifySmsUseCase.Param(
                code = navArgs.code,
                idToken = navArgs.idToken,
                state = navArgs.state,
                phoneNumber = navArgs.phoneNumber,
                phoneToken = uiStateValue.phoneToken
            ).let { param -> runCatching { authAppleVerifySmsUseCase(param) } }
                .onSuccess { verifyPhoneSuccess(it.isNewUser) }
                .onFailure(::defaultErrorHandler)
            _isLoading.value = false
        }
    }

    // New users go on to AppleValidate carrying the Apple credentials and the verified phone
    // token; existing users are logged in directly.
    private suspend fun verifyPhoneSuccess(isNewUser: Boolean) {
        if (isNewUser) {
            navigate(
                destination = AppleRegisterNav.AppleValidate(
                    code = navArgs.code,
                    idToken = navArgs.idToken,
                    state = navArgs.state,
                    phoneToken = uiStateValue.phoneToken,
                    phoneNumber = navArgs.phoneNumber
                )
            )
        } else {
            authAppleLogin()
        }
    }

    private suspend fun authAppleLogin() {
        _isLoading.value = true
        AuthAppleLoginUseCase.Param(
            code = navArgs.code,
            idToken = navArgs.idToken,
            state = navArgs.state,
            shouldValidateEmailForOverride = true
        ).let { param -> runCatching { authAppleLoginUseCase(param).email.also { emailToOverride = it } } }
            .onSuccess { email -> handleAuthAppleLoginSuccess(email) }
            .onFailure(::defaultErrorHandler)
        // Runs only after handleAuthAppleLoginSuccess returns, which includes waiting for the
        // effect to be received, so the loading flag stays on until then.
        _isLoading.value = false
    }

    // With an e-mail from the Apple login the UI is asked whether to override it; otherwise the user is fetched directly
    private suspend fun handleAuthAppleLoginSuccess(email: String?) {
        if (email == null) {
            _isLoading.value = true
            runCatching { fetchUserUseCase() }
                .onSuccess { handleAuthAppleLoginFinish(it) }
                .onFailure(::defaultErrorHandler)
            _isLoading.value = false
        } else {
            _uiEffect.send(AppleVerifyPhoneUiEffect.OverrideEmailAddress())
        }
    }

    private suspend fun handleAuthAppleLoginFinish(user: User) {
        // Shared by the override path and the direct fetch path; users without all additional data
        // are sent to the Additional screen instead of finishing.
        if (user.hasAllAdditionalData) loginRegisterNavigator.logged()
        else insideNavigator.navigate(MainNav.Additional)
    }

    private fun resendCode(uiEvent: AppleVerifyPhoneUiEvent.ResendPhoneCode) {
        // Built from route arguments only; the typed phone token is left as it is, success
        // produces no effect and only failures are reported.
        val param = AuthAppleSendSmsUseCase.Param(
            code = navArgs.code,
            idToken = navArgs.idToken,
            phoneNumber = navArgs.phoneNumber
        )
        viewModelScope.launch {
            _isLoading.value = true
            runCatching { authAppleSendSmsUseCase(param) }.onFailure(::defaultErrorHandler)
            _isLoading.value = false
        }
    }

    private fun handleInterruptRegistration() {
        viewModelScope.launch {
            // Leaves the flow by popping back to the start destination.
            popToStartDestination()
        }
    }

    // Outside production the SMS code is fetched from the UAT service and filled in
    private fun autofillUatCode() {
        if (environment.isProd) return

        // Captured before launching; a null code from the UAT service leaves the token unchanged,
        // and setting phoneToken writes through to the MutableState so the field updates in place.
        val phoneNumber = uiStateValue.phoneNumber
        viewModelScope.launch {
            uatSmsCodeUseCase(phoneNumber)?.let { phoneToken ->
                uiStateValue.phoneToken = phoneToken
            }
        }
    }

}

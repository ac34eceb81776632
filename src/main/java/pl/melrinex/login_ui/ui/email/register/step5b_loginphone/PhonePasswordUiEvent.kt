/*
 * Lists the user actions that the screen passes to PhonePasswordViewModel.onUiEvent, which sends
 * each one to login, password reset, email override or navigation.
 */
package pl.melrinex.login_ui.ui.email.register.step5b_loginphone

sealed interface PhonePasswordUiEvent {

    data class OverrideEmail(
        val shouldOverride: Boolean
    ) : PhonePasswordUiEvent

    data object Login : PhonePasswordUiEvent

    data object RequestReset : PhonePasswordUiEvent

    data object InterruptRegistration : PhonePasswordUiEvent

    data object ReturnIfAccountDeleted : PhonePasswordUiEvent
}

/*
 * User actions the registration screen reports: register, or interrupt the registration.
 */
package pl.melrinex.login_ui.ui.social.google.step4register

sealed interface GoogleRegisterUiEvent {
    data object Register : GoogleRegisterUiEvent

    data object InterruptRegistration : GoogleRegisterUiEvent
}

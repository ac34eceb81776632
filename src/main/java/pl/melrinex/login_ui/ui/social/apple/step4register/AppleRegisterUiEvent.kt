/*
 * User actions on the Apple registration step: submit the registration or abandon it.
 */
package pl.melrinex.login_ui.ui.social.apple.step4register

internal sealed interface AppleRegisterUiEvent {
    data object Register : AppleRegisterUiEvent

    data object InterruptRegistration : AppleRegisterUiEvent
}

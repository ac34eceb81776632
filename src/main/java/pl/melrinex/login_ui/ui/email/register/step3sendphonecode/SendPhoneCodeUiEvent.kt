/*
 * User actions the screen passes to the view model's onUiEvent for handling.
 */
package pl.melrinex.login_ui.ui.email.register.step3sendphonecode

internal sealed interface SendPhoneCodeUiEvent {
    data object SendAuthPhoneToken : SendPhoneCodeUiEvent
    data object InterruptRegistration : SendPhoneCodeUiEvent
}

/*
 * Events the send-code screen passes to the view model's onUiEvent.
 */
package pl.melrinex.login_ui.ui.email.register.step1sendemailcode

internal sealed interface SendEmailCodeUiEvent {
    data object SendAuthEmailToken : SendEmailCodeUiEvent
    data object InterruptRegistration : SendEmailCodeUiEvent
}

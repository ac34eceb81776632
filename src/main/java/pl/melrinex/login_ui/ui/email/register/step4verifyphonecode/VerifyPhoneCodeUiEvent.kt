/*
 * User actions the phone-code screen passes to VerifyPhoneCodeViewModel.onUiEvent, which maps each
 * one to its own handler.
 */
package pl.melrinex.login_ui.ui.email.register.step4verifyphonecode

internal sealed interface VerifyPhoneCodeUiEvent {
    data object VerifyPhoneToken : VerifyPhoneCodeUiEvent
    data object InterruptRegistration : VerifyPhoneCodeUiEvent

    data object AutofillUatCode : VerifyPhoneCodeUiEvent
    data object ResendPhoneToken : VerifyPhoneCodeUiEvent
}

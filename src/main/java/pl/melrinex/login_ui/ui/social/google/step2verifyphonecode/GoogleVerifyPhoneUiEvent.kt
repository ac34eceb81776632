/*
 * User actions the screen passes to the view model's onUiEvent, which routes each to its own
 * handler; OverrideEmail carries the user's yes or no.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode

sealed interface GoogleVerifyPhoneUiEvent {
    data object VerifyPhoneCode : GoogleVerifyPhoneUiEvent
    data object AutofillUatCode : GoogleVerifyPhoneUiEvent
    data object ResendPhoneCode : GoogleVerifyPhoneUiEvent
    data class OverrideEmail(val shouldOverrideEmail: Boolean) : GoogleVerifyPhoneUiEvent
    data object InterruptRegistration : GoogleVerifyPhoneUiEvent
}

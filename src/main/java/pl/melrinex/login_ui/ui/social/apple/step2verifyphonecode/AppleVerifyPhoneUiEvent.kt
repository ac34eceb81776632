/*
 * User actions the screen passes to onUiEvent; only OverrideEmail carries data, the answer to
 * whether the e-mail change runs before the user is fetched.
 */
package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode

sealed interface AppleVerifyPhoneUiEvent {
    data class OverrideEmail(val shouldOverrideEmail: Boolean) : AppleVerifyPhoneUiEvent
    data object ResendPhoneCode : AppleVerifyPhoneUiEvent
    data object VerifyPhoneCode : AppleVerifyPhoneUiEvent
    data object AutofillUatCode : AppleVerifyPhoneUiEvent
    data object InterruptRegistration : AppleVerifyPhoneUiEvent
}

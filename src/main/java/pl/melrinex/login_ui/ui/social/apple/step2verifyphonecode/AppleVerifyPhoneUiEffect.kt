/*
 * One-shot effects the view model sends through its channel for the screen to act on.
 */
package pl.melrinex.login_ui.ui.social.apple.step2verifyphonecode

sealed interface AppleVerifyPhoneUiEffect {
    data object None : AppleVerifyPhoneUiEffect
    class InvalidPhoneCode : AppleVerifyPhoneUiEffect

    class OverrideEmailAddress : AppleVerifyPhoneUiEffect
}

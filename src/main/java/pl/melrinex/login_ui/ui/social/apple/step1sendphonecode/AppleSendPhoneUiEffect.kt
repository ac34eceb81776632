/*
 * One-off effects of the phone step: none, or account already exists.
 */
package pl.melrinex.login_ui.ui.social.apple.step1sendphonecode

sealed interface AppleSendPhoneUiEffect {
    object None : AppleSendPhoneUiEffect

    class AccountAlreadyExist : AppleSendPhoneUiEffect
}

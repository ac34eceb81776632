/*
 * One-off results the view model sends to the screen; the three error kinds are new instances on
 * each send.
 */
package pl.melrinex.login_ui.ui.social.google.step2verifyphonecode

sealed interface GoogleVerifyPhoneUiEffect {
    data object None : GoogleVerifyPhoneUiEffect
    class InvalidPhoneCode : GoogleVerifyPhoneUiEffect
    class GoogleFetchUserError : GoogleVerifyPhoneUiEffect
    class OverrideEmailAddress : GoogleVerifyPhoneUiEffect
}

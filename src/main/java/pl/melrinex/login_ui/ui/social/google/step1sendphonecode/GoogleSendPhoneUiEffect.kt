/*
 * One-off outcomes the phone step sends its screen: none, Google fetch failure, existing account.
 */
package pl.melrinex.login_ui.ui.social.google.step1sendphonecode

sealed interface GoogleSendPhoneUiEffect {
    object None : GoogleSendPhoneUiEffect
    class GoogleFetchUserError : GoogleSendPhoneUiEffect
    class AccountAlreadyExist : GoogleSendPhoneUiEffect
}

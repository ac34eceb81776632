/*
 * Lists one-shot outcomes the view model sends to the screen: an email conflict that needs a
 * choice, rejected credentials, or an inactive account.
 */
package pl.melrinex.login_ui.ui.email.register.step5b_loginphone

sealed interface PhonePasswordUiEffect {

    class ShouldOverrideEmail(
        val oldEmail: String,
        val newEmail: String
    ) : PhonePasswordUiEffect

    class InvalidCredentials : PhonePasswordUiEffect

    class UserInactive : PhonePasswordUiEffect

    data object None : PhonePasswordUiEffect
}

/*
 * One-off outcomes sent to the screen: either nothing or a user-fetch error.
 */
package pl.melrinex.login_ui.ui.social.google.step4register

sealed interface GoogleRegisterUiEffect {
    data object None : GoogleRegisterUiEffect

    class GoogleFetchUserError : GoogleRegisterUiEffect
}

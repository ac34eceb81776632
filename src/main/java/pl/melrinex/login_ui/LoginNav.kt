/*
 * Route names for the login flow's confirm and login screens.
 */
package pl.melrinex.login_ui

sealed class LoginNav(val route: String) {
    data object Confirm : LoginNav("loginConfirm")
    data object Login : LoginNav("loginLogin")
}

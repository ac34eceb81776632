/*
 * Closed set of outcomes the login flow reports: logged in or registered.
 */
package pl.melrinex.login_ui.navigator

sealed interface LoginRegisterNavigatorAction {
    data object Logged : LoginRegisterNavigatorAction

    data object Registered : LoginRegisterNavigatorAction
}

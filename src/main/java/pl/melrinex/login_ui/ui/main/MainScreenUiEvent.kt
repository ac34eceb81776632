/*
 * Lists the user actions the main screen handles. Only navigation and Google sign-in carry data,
 * and the rest are singletons.
 */
package pl.melrinex.login_ui.ui.main

import pl.melrinex.base.navigator.NavDestination

internal sealed interface MainScreenUiEvent {
    object TapOnGoogle : MainScreenUiEvent
    object TapOnApple : MainScreenUiEvent
    object Identify : MainScreenUiEvent
    data class NavigateOutside(val navDestination: NavDestination) : MainScreenUiEvent
    data class SignInWithGoogle(val googleToken: String) : MainScreenUiEvent
}

/*
 * Lists every state SplashActivity handles; each is a singleton, so equal states never retrigger
 * keyed effects.
 */
package pl.melrinex.splash

sealed interface SplashUiState {
    data object RenderEmpty : SplashUiState
    data object RenderConnectivityDialog : SplashUiState

    data object GoToHomeAndFinish : SplashUiState

    data object UpdateRequired : SplashUiState

    data object ConfigFailure : SplashUiState
}

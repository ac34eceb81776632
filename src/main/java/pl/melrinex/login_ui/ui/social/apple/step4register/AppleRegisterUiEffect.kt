/*
 * Effects the Apple registration screen can emit: nothing pending, or a completed registration.
 */
package pl.melrinex.login_ui.ui.social.apple.step4register

internal sealed interface AppleRegisterUiEffect {
    data object None : AppleRegisterUiEffect

    class Success : AppleRegisterUiEffect
}

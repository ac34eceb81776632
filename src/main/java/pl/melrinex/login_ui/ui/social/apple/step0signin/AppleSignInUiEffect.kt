/*
 * One-off effects for the Apple sign-in screen, where None means no effect.
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin

sealed interface AppleSignInUiEffect {
    /**
     * A plain class rather than a data object, so every instance compares unequal to any other.
     */
    class UserInactive : AppleSignInUiEffect

    data object None : AppleSignInUiEffect
}

/*
 * Events for the Apple sign-in screen: returning after account deletion, or a successful sign-in
 * carrying a params string.
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin

sealed interface AppleSignInUiEvent {
    data object ReturnIfAccountDeleted : AppleSignInUiEvent
    data class OnSuccessSignIn(val params: String) : AppleSignInUiEvent
}

/*
 * Apple sign-in outcome: cancelled, failed with a throwable, or succeeded carrying a params
 * string.
 */
package pl.melrinex.login_ui.ui.social.apple.step0signin.webview

sealed class AppleSignInResult {
    object Cancel : AppleSignInResult()
    data class Failure(val error: Throwable) : AppleSignInResult()
    data class Success(val params: String) : AppleSignInResult()
}

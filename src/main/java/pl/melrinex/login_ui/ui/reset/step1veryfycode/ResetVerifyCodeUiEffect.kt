/*
 * Screen outcomes: either nothing to show, or an invalid emailed code.
 */
package pl.melrinex.login_ui.ui.reset.step1veryfycode

sealed interface ResetVerifyCodeUiEffect {
    data object None : ResetVerifyCodeUiEffect
    class InvalidEmailCode : ResetVerifyCodeUiEffect
}

/*
 * Actions the verify-code screen sends: verify or resend the emailed code, finish the reset, or
 * autofill the UAT code.
 */
package pl.melrinex.login_ui.ui.reset.step1veryfycode

sealed interface ResetVerifyCodeUiEvent {
    data object VerifyEmailCode : ResetVerifyCodeUiEvent
    data object ResendEmailCode : ResetVerifyCodeUiEvent
    data object FinishResetPassword : ResetVerifyCodeUiEvent
    data object AutofillUatCode : ResetVerifyCodeUiEvent
}

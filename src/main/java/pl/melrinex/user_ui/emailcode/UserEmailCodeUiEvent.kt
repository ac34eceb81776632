/*
 * User actions of the e-mail and code steps as one sealed type, so a handler can match every case
 * exhaustively.
 */
package pl.melrinex.user_ui.emailcode

sealed interface UserEmailCodeUiEvent {
    data class SendEmailCode(val email: String) : UserEmailCodeUiEvent
    data class ConfirmEmailCode(val code: String) : UserEmailCodeUiEvent
    data object ResendEmailCode : UserEmailCodeUiEvent
    data object RequestFakeEmailCode : UserEmailCodeUiEvent
}

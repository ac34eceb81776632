/*
 * Lists the screen's user events: login, return if the account was deleted, and request a reset.
 */
package pl.melrinex.login_ui.ui.email.login.step1password

internal sealed interface EmailPasswordUiEvent {

  data object Login : EmailPasswordUiEvent

  data object ReturnIfAccountDeleted : EmailPasswordUiEvent

  data object RequestReset : EmailPasswordUiEvent


}

/*
 * Lists the screen's effects: none, an inactive user, or invalid credentials.
 */
package pl.melrinex.login_ui.ui.email.login.step1password

internal sealed interface EmailPasswordUiEffect {

  data object None : EmailPasswordUiEffect

  class UserInactive(
  ) : EmailPasswordUiEffect

  class InvalidCredentials(
  ) : EmailPasswordUiEffect
}

/*
 * Lists the two user actions that the reset screen sends to the view model's onUiEvent.
 */
package pl.melrinex.login_ui.ui.reset.step2resetpassword

import androidx.compose.runtime.Immutable

sealed interface ResetPasswordUiEvent {

  @Immutable
  data object FinishResetPassword : ResetPasswordUiEvent

  @Immutable
  data object ChangePassword : ResetPasswordUiEvent
}

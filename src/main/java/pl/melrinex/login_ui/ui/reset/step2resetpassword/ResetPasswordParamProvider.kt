/*
 * Supplies three reset-password screen states for Compose previews: matching passwords, a repeat
 * that differs from the password, and a matching four-digit pair.
 */
package pl.melrinex.login_ui.ui.reset.step2resetpassword

import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider

internal class ResetPasswordParamProvider : JldPreviewParameterProvider<ResetPasswordUiState> {

  override val dataValues = listOf(
    preview(),
    preview(password = "a1@A0000", repeated = "1233"),
    preview(password = "1233", repeated = "1233"),
  ).asSequence()

  /**
   * Defaults give matching passwords, so each preview overrides only the field it changes.
   */
  private fun preview(
    email: String = "user@shop.example",
    password: String = "a1@A0000",
    repeated: String = "a1@A0000",
  ) = ResetPasswordUiState(
    email = email,
    password = password,
    repeated = repeated,
  )
}

/*
 * Code-step state: a fixed e-mail plus a token held in Compose state.
 */
package pl.melrinex.login_ui.ui.email.register.step2verifyemailcode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

public data class VerifyEmailCodeUiState(
  val email: String = "",
  val emailTokenState: MutableState<String> = mutableStateOf(""),
) {
  /**
   * Delegates to emailTokenState, so writing it updates Compose readers in place.
   */
  public var emailToken: String by emailTokenState
}

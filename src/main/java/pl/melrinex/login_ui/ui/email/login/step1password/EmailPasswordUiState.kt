/*
 * Keeps a fixed email and a password backed by Compose state, so reads of the password track that
 * state.
 */
package pl.melrinex.login_ui.ui.email.login.step1password

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class EmailPasswordUiState(
  val email: String = "",
  val passwordState: MutableState<String> = mutableStateOf(""),
) {
  /**
   * Wraps the given password in new mutable state, so each state built this way gets its own
   * password holder.
   */
  constructor(email: String, password: String) : this(email, mutableStateOf(password))

  /**
   * Reads and writes go straight to passwordState.
   */
  var password: String by passwordState
}

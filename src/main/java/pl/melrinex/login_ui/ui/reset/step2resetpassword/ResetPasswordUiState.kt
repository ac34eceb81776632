/*
 * Holds the email and both password fields, keeping the password fields as Compose state so that
 * edits recompose the screen while the same object stays in place.
 */
package pl.melrinex.login_ui.ui.reset.step2resetpassword

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import pl.melrinex.core.ext.isValidPassword

@Stable
class ResetPasswordUiState(
  val email: String = "",
  val passwordState: MutableState<String> = mutableStateOf(""),
  val repeatedState: MutableState<String> = mutableStateOf(""),
) {

  /**
   * Wraps plain strings in new state holders, as the previews need.
   */
  constructor(
    email: String,
    password: String,
    repeated: String,
  ) : this(
    email = email,
    passwordState = mutableStateOf(password),
    repeatedState = mutableStateOf(repeated),
  )

  /**
   * Reads and writes go through passwordState, so the text field and the view model see one value.
   */
  var password: String
    get() = passwordState.value
    set(value) {
      passwordState.value = value
    }

  var repeated: String
    get() = repeatedState.value
    set(value) {
      repeatedState.value = value
    }

  /**
   * True only when both entries match and the password passes isValidPassword; for example, "1233"
   * against "1234" fails on the match alone.
   */
  val isPasswordValid: Boolean
    get() = listOf(
      passwordState.value == repeatedState.value,
      passwordState.value.isValidPassword(),
    ).all { it == true }
}

package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsPasswordTextFieldKt {
    /**
     * Covers each pairing of filled versus empty value and valid versus invalid state, four fields
     * in total.
     */
    internal val lambda1: @Composable () -> Unit = { PasswordTextField(
      value = "Lorem",
      onTextChanged = { },
      labelText = "Lorem",
      isValid = false
    )
        PasswordTextField(
          value = "Lorem",
          onTextChanged = { },
          labelText = "Lorem",
          isValid = true
        )
        PasswordTextField(value = "", onTextChanged = { }, labelText = "Lorem", isValid = false)
        PasswordTextField(value = "", onTextChanged = { }, labelText = "Lorem", isValid = true)
    }
}

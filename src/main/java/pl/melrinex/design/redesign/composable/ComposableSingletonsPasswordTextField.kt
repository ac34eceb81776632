package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsPasswordTextFieldKt {
    /**
     * Covers a filled and an empty value, each twice, four fields in total.
     */
    internal val lambda1: @Composable () -> Unit = { PasswordTextField(
      value = "Lorem",
      onValueChange = { },
      placeholderValue = "Lorem"
    )
        PasswordTextField(
          value = "Lorem",
          onValueChange = { },
          placeholderValue = "Lorem"
        )
        PasswordTextField(value = "", onValueChange = { }, placeholderValue = "Lorem")
        PasswordTextField(value = "", onValueChange = { }, placeholderValue = "Lorem")
    }
}

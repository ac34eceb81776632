package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsPhoneNumberKt {
    /**
     * The same sample data twice, differing only in enabled. selectedCountry matches the first
     * pair's code.
     */
    internal val lambda1: @Composable () -> Unit = { JldPhoneNumberField(
      countries = listOf(Pair("+48", "Polska"), Pair("+49", "Niemcy")),
      selectedCountry = "+48",
      phoneText = "600500300",
      onChanged = { code, number -> },
      enabled = true,
    )
        JldPhoneNumberField(
          countries = listOf(
            Pair("+48", "Polska"),
            Pair("+49", "Niemcy")
          ),
          selectedCountry = "+48",
          phoneText = "600500300",
          onChanged = { code, number -> },
          enabled = false,
        )
    }
}

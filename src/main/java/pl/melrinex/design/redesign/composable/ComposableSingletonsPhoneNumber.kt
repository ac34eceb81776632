/*
 * Provides one shared composable that shows JldPhoneNumberField twice with the same sample data,
 * once enabled and once disabled, so both states can be compared.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

/**
 * Both onPhoneNumber callbacks discard their code and number, and every value passed in is a
 * constant, so nothing the user enters is written back.
 */
object ComposableSingletonsPhoneNumberKt {
    /**
     * The same sample data twice, differing only in enabled. countryCode matches the first
     * pair's code.
     */
    internal val lambda1: @Composable () -> Unit = { JldPhoneNumberField(
      countryCodeList = listOf(Pair("+48", "Polska"), Pair("+49", "Niemcy")),
      countryCode = "+48",
      nationalNumber = "600500300",
      onPhoneNumber = { code, number -> },
      enabled = true,
    )
        JldPhoneNumberField(
          countryCodeList = listOf(
            Pair("+48", "Polska"),
            Pair("+49", "Niemcy")
          ),
          countryCode = "+48",
          nationalNumber = "600500300",
          onPhoneNumber = { code, number -> },
          enabled = false,
        )
    }
}

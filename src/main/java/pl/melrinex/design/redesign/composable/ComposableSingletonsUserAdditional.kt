package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

/**
 * Holds one shared composable lambda, created once when this object initializes.
 */
object ComposableSingletonsUserAdditional {
    // Birthday section with fixed sample values and the default modifier.
    internal val lambda635723677: @Composable () -> Unit = {
        UserAdditionalBirthdaySection(3, 5)
    }
}

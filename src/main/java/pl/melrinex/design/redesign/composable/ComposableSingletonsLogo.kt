/*
 * Keeps one shared composable lambda that calls MelriNexLogo with no arguments.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsLogoKt {
    internal val lambda1: @Composable () -> Unit = { MelriNexLogo() }
}

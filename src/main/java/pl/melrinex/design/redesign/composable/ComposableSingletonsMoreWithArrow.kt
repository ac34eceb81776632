/*
 * Keeps one shared composable lambda that calls MoreWithArrow with no arguments.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

object ComposableSingletonsMoreWithArrowKt {
    internal val lambda1: @Composable () -> Unit = { MoreWithArrow() }
}

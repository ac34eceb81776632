/*
 * Holds three shared composable lambdas with empty bodies: two run with a RowScope receiver and
 * one takes no receiver.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTopAppBarKt {
    /**
     * Emits nothing, so a row slot given this lambda stays without children.
     */
    internal val `lambda$-489849970`: @Composable RowScope.() -> Unit =
        {
        }

    internal val `lambda$-1338135737`: @Composable () -> Unit =
        {
        }

    internal val `lambda$-1687084123`: @Composable RowScope.() -> Unit =
        {
        }
}

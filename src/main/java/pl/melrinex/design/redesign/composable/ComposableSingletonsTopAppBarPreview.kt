/*
 * Holds six shared composable lambdas, one for each top app bar variant from A to F. Each shows
 * the same sample title and, where the variant takes them, adds a sample action label or the
 * icon_20_arrow_left_white icon with a click handler that does nothing.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import pl.melrinex.design.R

object ComposableSingletonsTopAppBarPreviewKt {
    internal val topAppBarTypeA: @Composable () -> Unit =
        {
            JldTopAppBarTypeA("Lorem ipsum")
        }

    internal val topAppBarTypeB: @Composable () -> Unit =
        {
            JldTopAppBarTypeB("Lorem ipsum", "Lorem", onClick = {})
        }

    internal val topAppBarTypeC: @Composable () -> Unit =
        {
            JldTopAppBarTypeC("Lorem ipsum", "Lorem", onClick = {})
        }

    internal val topAppBarTypeD: @Composable () -> Unit =
        {
            val drawableRes = R.drawable.icon_20_arrow_left_white
            JldTopAppBarTypeD("Lorem ipsum", iconRes = drawableRes, onClick = {})
        }

    internal val topAppBarTypeE: @Composable () -> Unit =
        {
            val drawableRes = R.drawable.icon_20_arrow_left_white
            JldTopAppBarTypeE("Lorem ipsum", iconRes = drawableRes, onClick = {})
        }

    internal val topAppBarTypeF: @Composable () -> Unit =
        {
            JldTopAppBarTypeF("Lorem ipsum")
        }
}

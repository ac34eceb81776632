/*
 * Holds five shared composable lambdas, each drawing one top app bar building block with fixed
 * sample text or an icon, and with click or callback handlers that do nothing.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import pl.melrinex.design.R

object ComposableSingletonsTopAppBarComponentKt {
    internal val navIcon: @Composable () -> Unit =
        {
            JldTopAppBarNavIcon(onClick = {})
        }

    internal val textAction: @Composable () -> Unit =
        {
            JldTopAppBarTextAction("Lorem", onClick = {})
        }

    internal val iconAction: @Composable () -> Unit =
        {
            val drawableRes = R.drawable.icon_20_arrow_left_white
            JldTopAppBarIconAction(iconRes = drawableRes, onClick = {})
        }

    internal val appBarTitle: @Composable () -> Unit =
        {
            JldTopAppBarTitle("Lorem ipsum")
        }

    internal val searchBoxTypeA: @Composable () -> Unit =
        {
            JldTopAppBarSearchBoxTypeA("Lorem", {})
        }
}

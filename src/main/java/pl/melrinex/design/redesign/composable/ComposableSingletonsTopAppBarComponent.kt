package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import pl.melrinex.design.R

/**
 * Each lambda is created once with the object and shared by every caller, so it captures no state.
 */
object ComposableSingletonsTopAppBarComponentKt {
    internal val `lambda$1619347480`: @Composable () -> Unit =
        {
            JldTopAppBarNavIcon(onClick = {})
        }

    internal val `lambda$-1497084203`: @Composable () -> Unit =
        {
            JldTopAppBarTextAction("Lorem", onClick = {})
        }

    /**
     * Uses the white left arrow icon with an empty click handler.
     */
    internal val `lambda$-706097655`: @Composable () -> Unit =
        {
            val drawableRes = R.drawable.icon_20_arrow_left_white
            JldTopAppBarIconAction(iconRes = drawableRes, onClick = {})
        }

    internal val `lambda$-539266820`: @Composable () -> Unit =
        {
            JldTopAppBarTitle("Lorem ipsum")
        }

    internal val `lambda$1693892532`: @Composable () -> Unit =
        {
            JldTopAppBarSearchBoxTypeA("Lorem", {})
        }
}

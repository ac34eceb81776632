package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import pl.melrinex.design.R

/**
 * Each lambda renders one top bar variant with fixed sample text and empty click handlers; each is
 * created once and reused.
 */
object ComposableSingletonsTopAppBarPreviewKt {
    internal val `lambda$-1887170558`: @Composable () -> Unit =
        {
            JldTopAppBarTypeA("Lorem ipsum")
        }

    internal val `lambda$-237033759`: @Composable () -> Unit =
        {
            JldTopAppBarTypeB("Lorem ipsum", "Lorem", onClick = {})
        }

    internal val `lambda$1413103040`: @Composable () -> Unit =
        {
            JldTopAppBarTypeC("Lorem ipsum", "Lorem", onClick = {})
        }

    /**
     * D and E receive the same icon resource and the same arguments here.
     */
    internal val `lambda$-1231727457`: @Composable () -> Unit =
        {
            val drawableRes = R.drawable.icon_20_arrow_left_white
            JldTopAppBarTypeD("Lorem ipsum", iconRes = drawableRes, onClick = {})
        }

    internal val `lambda$418409342`: @Composable () -> Unit =
        {
            val drawableRes = R.drawable.icon_20_arrow_left_white
            JldTopAppBarTypeE("Lorem ipsum", iconRes = drawableRes, onClick = {})
        }

    internal val `lambda$2068546141`: @Composable () -> Unit =
        {
            JldTopAppBarTypeF("Lorem ipsum")
        }
}

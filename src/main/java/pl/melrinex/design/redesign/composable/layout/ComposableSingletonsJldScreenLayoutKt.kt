/*
 * Holds composable lambdas for the screen layout: a tan box filling all available space, and a
 * full-width red box of fixed height. Wrappers place the red box in JldBottomContentTypeA or show
 * JldEmptyContentTypeA with text and an icon. The backtick-named fields draw nothing when invoked.
 * Every field is built once on first access of the object.
 */
package pl.melrinex.design.redesign.composable.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.design.R
import pl.melrinex.design.redesign.theme.JldTheme

// Shared composable lambdas used by the screen layout and its previews.
internal object ComposableSingletonsJldScreenLayoutKt {

    internal val `lambda$673878898`: @Composable () -> Unit = { }

    internal val `lambda$805092613`: @Composable () -> Unit = { }

    internal val `lambda$_1698912047`: @Composable () -> Unit = { }

    /**
     * fillMaxSize makes the box take all the space its parent allows, so it serves as a full
     * background.
     */
    internal val tanBackground: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(JldTheme.colors.backgroundTan))
    }

    /**
     * Width follows the parent while the height stays at 200 dp whatever the screen size.
     */
    internal val redBottomBox: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(200.dp).background(JldTheme.colors.backgroundRed))
    }

    /**
     * The bottom area shows the 200 dp red block as its content.
     */
    internal val jldBottomContentTypeA: @Composable () -> Unit = {
        JldBottomContentTypeA(content = redBottomBox)
    }

    internal val `lambda$_1758714797`: @Composable () -> Unit = { }

    /**
     * Makes the same call as jldEmptyContentTypeA in the empty-content object, but as a separate
     * instance.
     */
    internal val jldEmptyContentTypeA: @Composable () -> Unit = {
        JldEmptyContentTypeA(message = "Lorem", iconRes = R.drawable.icon_news)
    }

    internal val `lambda$1452650156`: @Composable () -> Unit = { }
}

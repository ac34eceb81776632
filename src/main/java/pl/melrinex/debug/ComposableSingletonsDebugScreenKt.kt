/*
 * Keeps the debug screen's fixed composable pieces as lambdas stored in an object, so each is
 * built once and reused rather than recreated per call. None takes arguments, and the scope
 * receivers only decide where each can be placed.
 */
package pl.melrinex.debug

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.design.redesign.composable.text.JldText

internal object ComposableSingletonsDebugScreenKt {

    internal val debugTopBar: @Composable () -> Unit = {
        JldTopAppBarTypeA(stringResource(R.string.label_debugging))
    }

    /**
     * The LazyItemScope receiver lets it be passed as an item block inside a lazy list.
     */
    internal val brandThemeCardItem: @Composable LazyItemScope.() -> Unit = {
        BrandThemeCard()
    }

    /**
     * Hard-coded English text, unlike the top bar's string resource.
     */
    internal val restartTutorialText: @Composable () -> Unit = {
        JldText("Force the app to show Home tutorial again on next launch.")
    }

    /**
     * The receiver lets it be AnimatedVisibility content; the null content description makes
     * accessibility services skip the image.
     */
    internal val successIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painterResource(R.drawable.icon_72_alert_success_green),
            null,
            Modifier.size(24.dp)
        )
    }

    /**
     * Same 24 dp sizing as the success icon.
     */
    internal val failureIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painterResource(R.drawable.icon_72_alert_wrong_red),
            null,
            Modifier.size(24.dp)
        )
    }

    // Empty row content
    internal val `lambda$_1042104199`: @Composable RowScope.() -> Unit = {
    }
}

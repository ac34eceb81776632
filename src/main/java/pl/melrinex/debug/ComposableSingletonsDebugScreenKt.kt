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

/**
 * Holds the screen's composable lambdas as single shared instances. The same object is then reused
 * on every recomposition instead of being allocated again.
 */
internal object ComposableSingletonsDebugScreenKt {

    internal val `lambda$2142150290`: @Composable () -> Unit = {
        JldTopAppBarTypeA(stringResource(R.string.label_debugging))
    }

    internal val `lambda$258874873`: @Composable LazyItemScope.() -> Unit = {
        BrandThemeCard()
    }

    internal val `lambda$1370812614`: @Composable () -> Unit = {
        JldText("Force the app to show Home tutorial again on next launch.")
    }

    /**
     * Success and failure icons for animated visibility are both fixed at 24dp. A null content
     * description marks them as decorative for accessibility.
     */
    internal val `lambda$719368982`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painterResource(R.drawable.icon_72_alert_success_green),
            null,
            Modifier.size(24.dp)
        )
    }

    internal val `lambda$1016868479`: @Composable AnimatedVisibilityScope.() -> Unit = {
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

package pl.melrinex.design.redesign.composable.layout

import androidx.compose.runtime.Composable
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText

// Shared composable lambdas used by the empty content layouts and their previews.
internal object ComposableSingletonsJldEmptyContentKt {

    internal val `lambda$_815602859`: @Composable () -> Unit = { }

    internal val `lambda$_1770888494`: @Composable () -> Unit = { }

    internal val `lambda$844493221`: @Composable () -> Unit = { JldText("Lorem") }

    internal val `lambda$_724713017`: @Composable () -> Unit = {
        JldEmptyContent(message = `lambda$844493221`)
    }

    internal val `lambda$356804612`: @Composable () -> Unit = {
        JldEmptyContentTypeA(message = "Lorem", iconRes = R.drawable.icon_news)
    }
}

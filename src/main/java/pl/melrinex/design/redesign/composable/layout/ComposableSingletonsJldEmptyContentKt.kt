/*
 * Holds fixed composable lambdas as fields of one object, so each is built once on first access
 * and the same instance is reused. Two fields draw nothing.
 */
package pl.melrinex.design.redesign.composable.layout

import androidx.compose.runtime.Composable
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText

// Shared composable lambdas used by the empty content layouts and their previews.
internal object ComposableSingletonsJldEmptyContentKt {

    internal val `lambda$_815602859`: @Composable () -> Unit = { }

    internal val `lambda$_1770888494`: @Composable () -> Unit = { }

    /**
     * Renders the fixed text "Lorem"; jldEmptyContent passes it to JldEmptyContent as a composable
     * message slot.
     */
    internal val emptyContentMessage: @Composable () -> Unit = { JldText("Lorem") }

    internal val jldEmptyContent: @Composable () -> Unit = {
        JldEmptyContent(message = emptyContentMessage)
    }

    /**
     * Takes a plain string and a drawable resource id instead of a composable slot.
     */
    internal val jldEmptyContentTypeA: @Composable () -> Unit = {
        JldEmptyContentTypeA(message = "Lorem", iconRes = R.drawable.icon_news)
    }
}

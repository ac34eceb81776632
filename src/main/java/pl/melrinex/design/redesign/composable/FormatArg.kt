/*
 * Describes a substring of a larger text that should get its own style, identified by the exact
 * text it matches. Each kind supplies its style as a composable lambda built from theme typography
 * and colors.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import pl.melrinex.design.redesign.theme.JldTheme

sealed class FormatArg(val occurrence: String) {

    /**
     * A lambda rather than a plain value because theme values can only be read during composition.
     */
    abstract val spanStyle: @Composable () -> SpanStyle

    /**
     * Tan, underlined, 14sp text; onClick is only stored here for whoever renders the span to run.
     */
    class Link(occurrence: String, val onClick: () -> Unit) : FormatArg(occurrence) {
        override val spanStyle: @Composable () -> SpanStyle
            get() = {
                JldTheme.typography.textMedium.copy(
                    color = JldTheme.colors.textTan,
                    fontSize = 14.sp,
                )
                    .toSpanStyle()
                    .copy(textDecoration = TextDecoration.Underline)
            }
    }

    /**
     * Bold black 14sp text with no click action.
     */
    class SemiBold(occurrence: String) : FormatArg(occurrence) {
        override val spanStyle: @Composable () -> SpanStyle
            get() = {
                JldTheme.typography.textBold.copy(
                    color = JldTheme.colors.textBlack,
                    fontSize = 14.sp,
                )
                    .toSpanStyle()
            }

    }
}

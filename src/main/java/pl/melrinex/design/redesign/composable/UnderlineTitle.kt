/*
 * Draws a full-width title with a thin line under its text, with an optional smaller second text
 * on the same row. The colours, the box alignment and the text styles come from JldTheme, and the
 * font sizes of both texts can be overridden. The preview function passes each pair of title and
 * optional text from JldUnderlineTitleParamProvider into the composable.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Pair
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen5dp

@Composable
fun JldUnderlineTitle(
    text: String,
    modifier: Modifier = Modifier,
    optionalText: String? = null,
    fontSize: TextUnit = 20.sp,
    optionalFontSize: TextUnit = 16.sp
) {
    // An empty title renders nothing, so any optional text is dropped as well.
    if (text.isEmpty()) return

    // These colours are read in the composable body so the drawBehind lambda, which is not
    // composable, can capture them.
    val underlineTitleUnderline = JldTheme.colors.underlineTitleUnderline
    val underlineTitleText = JldTheme.colors.underlineTitleText

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = JldTheme.alignments.underlineTitle
    ) {
        // spacedBy adds the gap only between children, so a lone title gets no trailing space.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimen5dp),
        ) {
            // Weight with fill = false lets the title shrink when the optional text needs room but
            // never grow past its content, so the underline stays only as wide as the text.
            JldText(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .drawBehind {
                        // Underline drawn slightly above the bottom edge of the text
                        val strokeWidth = 1.5.dp.toPx()
                        // With density 2 and font scale 1, 3.sp is 6px, so a title 50px tall gets
                        // its line at y = 44.
                        val y = size.height - 3.sp.toPx()
                        drawLine(
                            color = underlineTitleUnderline,
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = strokeWidth
                        )
                    },
                text = text,
                color = underlineTitleText,
                style = JldTheme.typography.headerBold.copy(fontSize = fontSize),
            )
            // This text has no weight, so Row measures it first at its natural width and the title
            // takes what is left.
            if (optionalText != null) {
                JldText(
                    text = optionalText,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = optionalFontSize),
                )
            }
        }
    }
}

@JldPreview
@Composable
fun JldUnderlineTitlePreview(
    @PreviewParameter(provider = JldUnderlineTitleParamProvider::class)
    state: JldPreviewParameterProvider.JldPreviewParameter<Pair<String, String?>>
) {
    PreviewLayout(coreBrand = state.coreBrand) {
        JldUnderlineTitle(
            text = state.data.first,
            optionalText = state.data.second
        )
    }
}

/*
 * Builds one annotated string that shows the given text followed by a bracketed expand label, each
 * part in its own theme colour, and hands it to JldText. The caller's modifier goes straight to
 * JldText.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun JldExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    expandableText: String = stringResource(R.string.label_expand),
    textStyle: TextStyle = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
    expandStyle: TextStyle = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
) {
    // Both caller styles become span styles here, and their colours are always replaced by theme
    // colours. For example, text "Hello" with label "more" renders as "Hello [more]".
    buildAnnotatedString {
        withStyle(
            textStyle.copy(color = JldTheme.colors.textGrayWarmGray).toSpanStyle()
        ) {

            append(text)
        }

        // The single space keeps the bracketed label from touching the last word of the body text.
        append(" ")

        withStyle(
            expandStyle.copy(color = JldTheme.colors.textTan).toSpanStyle()
        ) {

            append("[${expandableText}]")
        }
    }.let {
        JldText(
            text = it,
            modifier = modifier,
        )
    }
}

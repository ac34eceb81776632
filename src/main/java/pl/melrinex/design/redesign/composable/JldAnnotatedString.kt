/*
 * Builds Compose AnnotatedStrings in which chosen substrings of a text get their own span style or
 * a clickable link, while everything else takes one base style. The public semi-bold helper takes
 * a 14sp black normal text style from the theme and wraps each part as a FormatArg.SemiBold.
 * formatAnnotatedString then walks the args in order with a single moving cursor into the text.
 * formatBolded is separate: it reads inline <b> tags and uses no theme.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun formatSemiBoldedString(
    text: String,
    vararg parts: String,
): AnnotatedString {
    // The theme style gets a fixed colour and size, then becomes a SpanStyle, so only span-level
    // attributes reach the result.
    val textStyle = JldTheme.typography.textNormal
        .copy(
            color = JldTheme.colors.textBlack,
            fontSize = 14.sp,
        )
        .toSpanStyle()
    return formatSemiBoldedString(
        text = text,
        textStyle = textStyle,
        parts = parts,
    )
}

@Composable
private fun formatSemiBoldedString(
    text: String,
    textStyle: SpanStyle,
    vararg parts: String,
): AnnotatedString {
    // Each part becomes one SemiBold arg in the same order, so parts must be passed in the order
    // they appear in text.
    return formatAnnotatedString(
        text = text,
        style = textStyle,
        args = parts.map { part ->
            FormatArg.SemiBold(occurrence = part)
        },
    )
}

@Composable
fun formatAnnotatedString(
    text: String,
    style: SpanStyle,
    args: List<FormatArg>,
): AnnotatedString {
    // Cursor into text: everything before it is already appended, and each match moves it past
    // that occurrence.
    var occurrenceIndex = 0
    return buildAnnotatedString {
        // Occurrences are searched in order; one not found after the previous match is skipped.
        args.forEach { arg: FormatArg ->
            when (arg) {
                is FormatArg.Link -> {
                    val occurrence = arg.occurrence
                    // The search starts at the cursor, so a repeated occurrence matches its next
                    // appearance; for "a b a" with args "a","a", the matches are at 0 and then 4.
                    val start = text.indexOf(occurrence, startIndex = occurrenceIndex)
                    // A miss appends nothing and keeps the cursor, so that text is later emitted
                    // in base style by the tail step.
                    if (start < 0) return@forEach

                    withStyle(style) {
                        // The gap between the previous match and this one gets base style; it is
                        // empty when matches are adjacent.
                        append(text.substring(occurrenceIndex, start))
                    }

                    // The occurrence text is also the tag, so two links with equal text share a
                    // tag.
                    pushLink(
                        link = LinkAnnotation.Clickable(
                            tag = occurrence,
                            styles = TextLinkStyles(
                                style = arg.spanStyle(),
                            ),
                            linkInteractionListener = remember(arg) {
                                // remember keyed on arg keeps the same listener across
                                // recompositions while arg stays equal.
                                LinkInteractionListener {
                                    arg.onClick()
                                }
                            },
                        ),
                    )
                    append(occurrence)
                    // pop closes the annotation opened by pushLink, so the text appended after it
                    // is not part of the link.
                    pop()

                    // For example, a start of 4 and an occurrence length of 3 put the cursor at 7.
                    occurrenceIndex = start + occurrence.length
                }

                is FormatArg.SemiBold -> {
                    val occurrence = arg.occurrence
                    val start = text.indexOf(occurrence, startIndex = occurrenceIndex)
                    if (start < 0) return@forEach
                    withStyle(style) {
                        append(text.substring(occurrenceIndex, start))
                    }
                    // The occurrence gets only the arg's own style, because the base style span
                    // was already closed.
                    withStyle(arg.spanStyle()) {
                        append(occurrence)
                    }
                    occurrenceIndex = start + occurrence.length
                }
            }
        }
        // The tail after the last match gets base style; this is skipped when the last match ends
        // the text.
        if (occurrenceIndex < text.length) withStyle(style) {
            append(text.substring(occurrenceIndex))
        }
    }
}

/**
 * Turns each <b>...</b> part of the string into bold text and drops the tags; an unclosed <b> is
 * kept as plain text.
 */
fun String.formatBolded(): AnnotatedString = buildAnnotatedString {
    // For example, "x<b>y</b>z" splits into ["x","y</b>z"].
    val parts = this@formatBolded.split("<b>")
    // The text before the first tag is always plain.
    append(parts.first())
    parts.drop(1).forEach { part ->
        val end = part.indexOf("</b>")
        if (end < 0) {
            // Puts the removed tag back, so text after an unclosed <b> stays as it was.
            append("<b>$part")
        } else {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(part.substring(0, end))
            }
            // Only the first </b> closes the bold part; any later ones in this piece stay as
            // literal text.
            append(part.substring(end + "</b>".length))
        }
    }
}

/*
 * Design-system text in two overloads over Material's Text: one for plain strings, and one for
 * AnnotatedString that can turn chosen substrings into clickable links. Both default to the
 * theme's black colour and normal typography, and explicit arguments override the matching fields
 * of style.
 */
package pl.melrinex.design.redesign.composable.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import pl.melrinex.design.redesign.theme.JldTheme

/**
 * Text of the design system: black normal text unless the caller passes a colour or style.
 */
@Composable
fun JldText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = JldTheme.colors.textBlack,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = JldTheme.typography.textNormal,
) {
    // An unspecified fontSize and a null fontWeight, textDecoration or textAlign leave the values
    // from style in place, so only arguments the caller sets override it.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

/**
 * The annotated variant keeps the spans and links of text. Each entry of onLinkClicks makes the
 * first occurrence of its rangeString clickable.
 */
@Composable
fun JldText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = JldTheme.colors.textBlack,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onLinkClicks: List<LinkClickable> = emptyList(),
    style: TextStyle = JldTheme.typography.textNormal,
) {
    // The result is keyed on text and onLinkClicks. LinkClickable has no equals, so a list built
    // with new LinkClickable objects on every recomposition compares unequal, and the links are
    // rebuilt each time.
    val linkedText = remember(text, onLinkClicks) {
        // With no links, the text is passed through unchanged.
        if (onLinkClicks.isEmpty()) {
            text
        } else {
            buildAnnotatedString {
                append(text)
                onLinkClicks.forEach { link ->
                    val start = text.text.indexOf(link.rangeString)
                    // Only the first occurrence is linked, and a rangeString that is not found
                    // (index -1) is skipped silently. For the text "Read the terms" and the
                    // rangeString "terms", start is 9 and the link covers 9 until 14.
                    if (start >= 0) {
                        addLink(
                            LinkAnnotation.Clickable(link.rangeString) {
                                // The callback receives rangeString, which the Clickable also uses
                                // as its tag.
                                link.onLinkClick(link.rangeString)
                            },
                            start,
                            start + link.rangeString.length,
                        )
                    }
                }
            }
        }
    }
    // This overload has no fontSize or fontWeight parameters, so sizes and weights come from style
    // or from spans inside text.
    Text(
        text = linkedText,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

/**
 * A clickable part of an annotated JldText; onLinkClick receives the clicked text.
 */
class LinkClickable(
    val rangeString: String,
    val onLinkClick: (String) -> Unit,
)

// Stand-in for html-text, which no registry serves: HTML is parsed into an AnnotatedString by
// the served compose ui-text (AnnotatedString.fromHtml, which reads it with android.text.Html).
// The three click-callback and two link-style names are those the callers use.
package de.charlex.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontSize: TextUnit = TextUnit.Unspecified,
    urlSpanStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline),
    textLinkStyles: SpanStyle? = null,
    onUriClick: ((String) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
    linkClicked: ((String) -> Unit)? = null,
) {
    val linkStyle = textLinkStyles ?: urlSpanStyle
    val onClick = onUriClick ?: onLinkClick ?: linkClicked
    val annotated = remember(text, linkStyle, onClick) {
        AnnotatedString.fromHtml(
            text,
            TextLinkStyles(style = linkStyle),
            // Without a callback a link opens through the platform's URI handler.
            onClick?.let { click ->
                object : LinkInteractionListener {
                    override fun onClick(link: LinkAnnotation) {
                        (link as? LinkAnnotation.Url)?.let { click(it.url) }
                    }
                }
            },
        )
    }
    Text(text = annotated, modifier = modifier, fontSize = fontSize, style = style)
}

/** Reads the string as HTML. */
fun String.toAnnotatedString(): AnnotatedString = AnnotatedString.fromHtml(this)

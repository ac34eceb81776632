/*
 * Shows a centered title above a gray, centered subtitle in which the listed substrings are passed
 * on for semi-bold formatting. The single-occurrence overload turns its optional string into a
 * list and delegates to the list overload. The list overload stacks the underlined title and the
 * formatted subtitle 8dp apart. A preview renders provider-supplied subtitles with two sample
 * strings to bold.
 */
package pl.melrinex.login_ui.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.formatSemiBoldedString
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

private const val SAMPLE_EMAIL = "contact@sample.example"
private const val SAMPLE_PHONE = "555 000 555"

// Single-occurrence variant; a null occurrence means nothing is bolded.
@Composable
fun TitleSubtitleBoldingSection(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    boldTextOccurrence: String? = null
) {
    // Null becomes an empty list and a non-null value becomes a one-element list.
    TitleSubtitleBoldingSection(
        title,
        subtitle,
        modifier,
        if (boldTextOccurrence == null) emptyList() else listOf(boldTextOccurrence)
    )
}

/**
 * The list has no default, so a call that passes only title and subtitle resolves to the
 * single-occurrence overload.
 */
@Composable
fun TitleSubtitleBoldingSection(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    boldTextOccurrences: List<String>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        JldUnderlineTitle(text = title)
        // The spread operator passes each list element as a separate vararg, and an empty list
        // passes none. The copy keeps textNormal's other attributes but sets the size to 14sp.
        JldText(
            text = formatSemiBoldedString(subtitle, *boldTextOccurrences.toTypedArray()),
            color = JldTheme.colors.textGrayWarmGray,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        )
    }
}

@JldPreview
@Composable
private fun TitleSectionPreview(
    @PreviewParameter(
        provider = TitleSectionProvider::class
    ) parameter: JldPreviewParameterProvider.JldPreviewParameter<String>,
) =
    PreviewLayout(
        coreBrand = parameter.coreBrand,
    ) {
        // Each preview instance takes its subtitle and brand from one TitleSectionProvider
        // parameter.
        TitleSubtitleBoldingSection(
            title = "Title",
            subtitle = parameter.data,
            boldTextOccurrences = listOf(SAMPLE_EMAIL, SAMPLE_PHONE),
        )
    }

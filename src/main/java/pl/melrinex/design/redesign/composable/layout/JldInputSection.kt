/*
 * Stacks an optional section heading above caller-supplied content in one vertical column with 12
 * dp gaps, taking the heading from a literal string or a string resource; a preview shows it with
 * a sample title.
 */
package pl.melrinex.design.redesign.composable.layout

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.preview.JldPreview
import pl.melrinex.design.redesign.preview.PreviewLayout
import pl.melrinex.design.redesign.theme.JldTheme

@Composable
fun JldInputSection(
    modifier: Modifier = Modifier,
    title: String? = null,
    @StringRes sectionNameRes: Int? = null,
    content: @Composable () -> Unit
) {
    // A non-null title takes precedence over sectionNameRes. With both null, no title is
    // shown.
    val sectionNameString = title ?: sectionNameRes?.let { stringResource(it) }
    // spacedBy only adds gaps between children, so with no heading the content starts at the top
    // with no gap above it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        sectionNameString?.let {
            JldText(
                it,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                color = JldTheme.colors.textBlack,
            )
        }
        // Content is emitted inside the same column after the heading, so each of its top-level
        // children is also spaced 12 dp apart.
        content()
    }
}

@JldPreview
@Composable
private fun JldInputSectionPreview() {
    // The preview passes empty content, so only the heading is shown.
    PreviewLayout {
        JldInputSection(
            title = "section title",
            content = {}
        )
    }
}

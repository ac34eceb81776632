package pl.melrinex.design.redesign.composable.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.composable.JldContentProgressColumn
import pl.melrinex.design.redesign.preview.JldPreview

/**
 * A flexible Column-based layout structure for organizing screen content.
 *
 * This layout provides a structured approach to content organization with optional loading states,
 * empty states, and scrollable content areas. It uses a weighted middle content section and supports
 * both fixed padding and scrollable content modes.
 *
 * @param modifier Modifier to be applied to the layout
 * @param content The main content section
 * @param emptyContent Content to display when in empty state (replaces content)
 * @param showEmptyContent Whether to show the empty content instead of content
 * @param hasContentVerticalScroll Whether the content section should be vertically scrollable
 * @param contentPaddingValues Padding values for the main content area
 * @param emptyContentPaddingValues Padding values for the empty content area
 * @param bottomSection Optional bottom section shown below the content
 * @param showContentProgress Whether to show loading state content
 *
 * Features:
 * - Flexible column-based layout structure
 * - Support for loading, content, and empty states
 * - Optional vertical scrolling for long content
 * - Weighted content distribution
 * - Configurable padding for different content areas
 */
@Composable
fun JldScreenLayoutTypeA(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    showEmptyContent: Boolean = false,
    hasContentVerticalScroll: Boolean = false,
    contentPaddingValues: PaddingValues = PaddingValues(horizontal = 20.dp),
    emptyContentPaddingValues: PaddingValues = PaddingValues(horizontal = 40.dp),
    showContentProgress: Boolean = false,
    bottomSection: @Composable () -> Unit = {},
) {
    JldContentProgressColumn(
        isLoading = showContentProgress,
        modifier = modifier
            .fillMaxSize(),
    ) {
        when {
            // Progress wins over the empty state: while showContentProgress is true the normal
            // content branch is composed even if showEmptyContent is set. The empty branch also
            // drops bottomSection.
            showEmptyContent && !showContentProgress -> {
                EmptyContent(
                    emptyContent = emptyContent,
                    emptyContentPaddingValues = emptyContentPaddingValues,
                )
            }

            else -> {
                Content(
                    content = content,
                    hasContentVerticalScroll = hasContentVerticalScroll,
                    contentPaddingValues = contentPaddingValues,
                    bottomSection = bottomSection,
                )
            }
        }
    }
}

@Composable
private fun ColumnScope.Content(
    content: @Composable () -> Unit,
    hasContentVerticalScroll: Boolean,
    contentPaddingValues: PaddingValues,
    bottomSection: @Composable () -> Unit,
) {
    // rememberScrollState runs only while the flag is true, so turning scrolling off and on again
    // forgets the scroll position.
    val verticalScrollModifier = when {
        hasContentVerticalScroll -> Modifier.verticalScroll(rememberScrollState())
        else -> Modifier
    }
    // weight(1f) gives this column the height left after bottomSection, which keeps bottomSection
    // pinned at the bottom. It also gives verticalScroll a bounded height. Padding comes before
    // the scroll, so it stays fixed while the content scrolls inside it.
    Column(
        modifier = Modifier
            .padding(contentPaddingValues)
            .weight(
                weight = 1f,
            )
            .then(verticalScrollModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            content()
        },
    )
    // Emitted into the outer column without a weight, so it is measured at its own height below
    // the weighted content.
    bottomSection()
}

@Composable
private fun ColumnScope.EmptyContent(
    emptyContent: @Composable () -> Unit,
    emptyContentPaddingValues: PaddingValues,
) {
    // Same weighted slot as Content, but it never scrolls and has no bottom section.
    Column(
        modifier = Modifier
            .padding(emptyContentPaddingValues)
            .weight(
                weight = 1f,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            emptyContent()
        },
    )
}

@JldPreview
@Composable
private fun JldScreenLayoutTypeAPreview() {
    JldScreenLayoutTypeA(
        content = {
            // content
        },
        showContentProgress = true,
        bottomSection = {
            // bottom section
        },
    )
}

/**
 * showContentProgress must stay false here, or the empty content would not be shown.
 */
@JldPreview
@Composable
private fun JldScreenLayoutTypeAEmptyPreview() {
    JldScreenLayoutTypeA(
        content = {
            // content
        },
        emptyContent = {
            // empty content
        },
        showEmptyContent = true,
        showContentProgress = false,
        bottomSection = {
            // bottom section
        },
    )
}

/**
 * The layout adds no padding around bottomSection, so callers apply this inside their own section.
 */
val defaultBottomSectionPaddingValues: PaddingValues =
    PaddingValues(horizontal = 40.dp, vertical = 24.dp)

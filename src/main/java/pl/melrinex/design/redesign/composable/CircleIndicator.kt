/*
 * Draws a row of page-indicator dots on a rounded, themed background. CircleIndicator decides how
 * many dots to show and which one is selected. IndicatorDot paints each dot as a circle in the
 * selected or unselected theme color.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen9dp

/**
 * With count 10, maxCount 8 and currentPage 9, eight dots are drawn and the one at index 1 is
 * selected. A count of zero or less draws no dots, and a negative currentPage leaves every dot
 * unselected.
 */
@Composable
fun CircleIndicator(
    count: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    maxCount: Int = 8,
) {
    Row(
        modifier = modifier
            .background(JldTheme.colors.circleIndicatorContainer, RoundedCornerShape(8.dp))
            .padding(6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // At most maxCount dots are shown; the selected one wraps around for pages beyond that.
        repeat(if (count > maxCount) maxCount else count) { index ->
            IndicatorDot(selected = index == currentPage % maxCount)
        }
    }
}

@Composable
private fun IndicatorDot(
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Padding comes before size, so each dot takes its size plus horizontal spacing, while only
    // the sized area gets the circular background.
    Spacer(
        modifier = modifier
            .padding(horizontal = dimen4dp)
            .size(dimen9dp)
            .background(
                if (selected) {
                    JldTheme.colors.circleIndicatorSelected
                } else {
                    JldTheme.colors.circleIndicatorUnselected
                },
                CircleShape
            )
    )
}

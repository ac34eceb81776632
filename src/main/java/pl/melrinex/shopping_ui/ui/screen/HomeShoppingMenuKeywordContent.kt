/*
 * Renders shopping keywords as a wrapping, centered set of pill-shaped tan chips with white text,
 * and passes the tapped chip's keyword to the caller. FlowRow places chips left to right and
 * starts a new row when width runs out.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.fontSize16sp
import pl.melrinex.shopping_data.domain.ShoppingKeyword

@Composable
fun HomeShoppingMenuKeywordContent(
    keywordList: List<ShoppingKeyword>,
    modifier: Modifier = Modifier,
    onKeywordClick: (ShoppingKeyword) -> Unit
) {
    // The caller's modifier comes first, then full width and a 12dp top gap; spacedBy puts 8dp
    // between chips and centers each row.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimen12dp),
        horizontalArrangement = Arrangement.spacedBy(dimen8dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.Top
    ) {
        // An empty list emits no chips, leaving only the padded empty row; duplicate keywords each
        // get their own chip.
        for (keyword in keywordList) {
            // Top padding precedes background and click, so the 8dp gap stays outside the tan
            // circle fill and is not tappable.
            Box(
                modifier = Modifier
                    .padding(top = dimen8dp)
                    .background(
                        color = JldTheme.colors.backgroundTan,
                        shape = CircleShape
                    )
                    .clickableNoInteraction { onKeywordClick(keyword) },
                contentAlignment = Alignment.Center
            ) {
                // The 16dp horizontal and 8dp vertical padding sets the chip's size around the
                // text.
                JldText(
                    text = keyword.value,
                    style = JldTheme.typography.textMedium.copy(fontSize = fontSize16sp),
                    color = JldTheme.colors.textWhite,
                    modifier = Modifier
                        .padding(
                            horizontal = dimen16dp,
                            vertical = dimen8dp
                        )
                )
            }
        }
    }
}

/*
 * Shows a titled, swipeable grid of brand images. The brand list is split into groups by
 * fourElementGroups, and each pager page shows one group as two rows of two cells. brandImage
 * draws each cell as either a clickable image or an empty spacer. A CircleIndicator below the
 * pager reads the same pager state, so it shows the group count and the current page.
 */
package pl.melrinex.start.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.melrinex.core.ext.fourElementGroups
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.CircleIndicator
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.start.start_data.domain.Brand

@Composable
fun HomeSectionBrand(
    title: String,
    items: List<Brand>,
    onBrandClick: (Brand) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list renders nothing, not even the title.
    if (items.isEmpty()) return
    // If grouping throws IndexOutOfBoundsException, the whole section is skipped rather than drawn
    // in part.
    val fourElementGroups = try {
        items.fourElementGroups
    } catch (e: IndexOutOfBoundsException) {
        return
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        JldUnderlineTitle(
            text = title,
            modifier = Modifier.padding(horizontal = dimen20dp),
        )
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        // The page count is read through a lambda from the group count, so there is one page per
        // group.
        val pagerState = rememberPagerState(pageCount = { fourElementGroups.size })
        HorizontalPager(state = pagerState) { page ->
            val group = fourElementGroups[page]
            // getOrNull keeps a short group from throwing, and missing slots come back as null.
            // For example, a group of three puts its third brand on the left of the second row and
            // leaves a blank cell on its right.
            val first = group.getOrNull(0)
            val second = group.getOrNull(1)
            val third = group.getOrNull(2)
            val fourth = group.getOrNull(3)
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each cell gets equal weight, so the two cells share the row's width.
                    brandImage(onBrandClick, first, Modifier.weight(1f))
                    brandImage(onBrandClick, second, Modifier.weight(1f))
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    brandImage(onBrandClick, third, Modifier.weight(1f))
                    brandImage(onBrandClick, fourth, Modifier.weight(1f))
                }
            }
        }
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        // The indicator gets the group count and the pager's current page, so it follows each
        // swipe.
        CircleIndicator(fourElementGroups.size, pagerState.currentPage, Modifier)
    }
}

@Composable
private fun brandImage(
    onBrandClick: (Brand) -> Unit,
    brand: Brand?,
    modifier: Modifier
) {
    // A null brand goes to the spacer branch.
    brand?.let {
        JldSimpleWebImage(
            imageUrl = it.image,
            modifier = modifier
                .size(104.dp)
                .clickableNoInteraction {
                    // The click reports the brand bound to this cell.
                    onBrandClick(brand)
                }
        )
    } ?: run {
        // Keeps the grid cell's space when the group has fewer than four brands
        Spacer(modifier = modifier.size(104.dp))
    }
}

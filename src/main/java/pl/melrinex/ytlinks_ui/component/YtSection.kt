/*
 * Shows a titled carousel of video links as a looping horizontal pager, with a dot indicator and a
 * "more" button underneath. An empty list draws nothing. Otherwise a column stacks the title, the
 * pager and a footer row. The pager's current page is reduced modulo the item count, so the
 * indicator follows the real item while the pager scrolls over a much larger virtual range. The
 * title and the footer button both pass the whole list to the same more-callback, while tapping an
 * image passes only that item.
 */
package pl.melrinex.ytlinks_ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.roundedGrayBorder8dp
import pl.melrinex.design.redesign.composable.CircleIndicator
import pl.melrinex.design.redesign.composable.InfiniteHorizontalPager
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.MoreWithArrow
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.ytlinks_data.domain.YtLink
import pl.melrinex.ytlinks_ui.R

@Composable
internal fun YtSection(
    title: String,
    items: List<YtLink>,
    onVideoLinkClick: (YtLink) -> Unit,
    onMoreVideoClick: (List<YtLink>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Besides hiding the section, this guard protects the code below: with no items, pageCount
    // would be 0 and the modulo at the current-page line would divide by zero.
    if (items.isEmpty()) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on both the callback and the list, so the lambda given to the title's click
        // modifier is rebuilt only when one of them changes, not on every recomposition.
        val onMoreClick = remember(onMoreVideoClick, items) {
            { onMoreVideoClick(items) }
        }
        JldUnderlineTitle(
            title,
            modifier = Modifier
                .clickableNoInteraction(onMoreClick)
                .padding(horizontal = dimen20dp)
        )
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        // A large page count starting in the middle lets the pager loop in both directions
        val pageCount = items.size * 300
        // Example: with 4 items there are 1200 pages and paging starts at 600. Because 600 is a
        // multiple of 4, the first visible page maps to item 0, with 600 pages of room in each
        // direction.
        val initialPage = items.size * 150
        val pagerState = rememberPagerState(initialPage = initialPage) { pageCount }
        // Reading currentPage here makes this composable recompose when the page changes. For
        // example, page 603 with 4 items gives 3, which goes to the indicator.
        val currentPage = pagerState.currentPage % items.size
        // The content lambda indexes items directly, so the index it receives must already lie in
        // 0 until items.size.
        InfiniteHorizontalPager(
            initialPage,
            pageCount,
            items.size,
            modifier = Modifier.fillMaxSize(),
            pagerState = pagerState,
            pageSpacing = dimen20dp,
            contentPadding = PaddingValues(horizontal = dimen20dp)
        ) { index ->
            val item = items[index]
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .roundedGrayBorder8dp()
            ) {
                Box(contentAlignment = Alignment.Center) {
                    JldSimpleWebImage(
                        imageUrl = item.image,
                        modifier = Modifier
                            .height(188.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .clickable {
                                onVideoLinkClick(item)
                            },
                        contentScale = ContentScale.FillWidth
                    )
                    // The Box centres this play icon over the thumbnail; its content description
                    // is empty.
                    Image(
                        painter = painterResource(id = R.drawable.icon_64_play),
                        contentDescription = ""
                    )
                }
                // The fixed 60dp height together with maxLines = 2 gives every card the same
                // height, whether its title takes one line or two.
                JldText(
                    item.title, modifier = Modifier
                        .padding(horizontal = dimen12dp, vertical = dimen16dp)
                        .height(60.dp),
                    style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
                    color = JldTheme.colors.textBlack,
                    maxLines = 2
                )
            }
        }
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The indicator is linked to all four parent edges, so it is centred in the row.
            val (indicator, more) = createRefs()
            CircleIndicator(
                count = items.size,
                currentPage = currentPage,
                modifier = Modifier.constrainAs(indicator) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            )
            // Pinned to the parent's end and to the indicator's top and bottom, so it sits on the
            // same row as the dots, vertically centred with them.
            MoreWithArrow(
                modifier = Modifier
                    .constrainAs(more) {
                        end.linkTo(parent.end)
                        top.linkTo(indicator.top)
                        bottom.linkTo(indicator.bottom)
                    }
                    .padding(end = dimen20dp),
                onClick = { onMoreVideoClick(items) }
            )
        }
    }
}

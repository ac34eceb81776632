/*
 * Wraps HorizontalPager so that a long run of virtual pages maps onto a short list of items by
 * modulo, which lets swipes continue past the last item back to the first.
 */
package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A pager of pageCount virtual pages over pagerSize items, so that it seems endless in both
 * directions. pageContent receives the item index, the virtual page modulo pagerSize; pagerSize
 * must not be 0.
 */
@Composable
fun InfiniteHorizontalPager(
    initialPage: Int,
    pageCount: Int,
    pagerSize: Int,
    modifier: Modifier = Modifier,
    pagerState: PagerState = rememberPagerState(initialPage = initialPage) { pageCount },
    pageSpacing: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageContent: @Composable (index: Int) -> Unit,
) {
    // With pagerSize 3, virtual page 7 shows item 7 % 3 = 1. A pagerState passed by the caller
    // carries its own initial page and page count, and initialPage and pageCount then have no
    // effect.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing,
    ) { page ->
        pageContent(page % pagerSize)
    }
}

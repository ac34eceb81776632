/*
 * Shows a swipeable, self-advancing carousel of Slider images with a dot indicator over its bottom
 * edge. One pager state, spanning many virtual pages, is shared by the pager, the auto-scroll loop
 * and the indicator, which maps the virtual page back to an item by modulo.
 */
package pl.melrinex.start.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import pl.melrinex.design.redesign.composable.CircleIndicator
import pl.melrinex.design.redesign.composable.InfiniteHorizontalPager
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.start.start_data.domain.Slider

@Composable
fun HomeSectionSlider(
    items: List<Slider>,
    onSliderClick: (Slider) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list draws nothing, and returning here also keeps the modulo below from dividing by
    // zero.
    if (items.isEmpty()) {
        return
    }
    val realSize = items.size
    val virtualSize = realSize * 300
    // With 4 items there are 1200 virtual pages, starting at page 600, which is item 0 with 600
    // pages to swipe in either direction.
    val initialPage = realSize * 150
    val pageState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { virtualSize }
    )

    val selectedIndex = pageState.currentPage % realSize
    // Auto-advance the slider every 6 seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the loop starts once and stops when the slider leaves composition;
        // animateScrollToPage suspends until the scroll ends, so each pause follows a finished
        // move.
        delay(6000)
        while (true) {
            pageState.animateScrollToPage(pageState.currentPage + 1)
            delay(6000)
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        InfiniteHorizontalPager(
            initialPage,
            virtualSize,
            items.size,
            modifier = Modifier.fillMaxSize(),
            pagerState = pageState
        ) { index ->
            val item = items[index]
            JldSimpleWebImage(
                modifier = Modifier
                    .defaultMinSize(minHeight = 200.dp)
                    .fillMaxWidth()
                    .clickable { onSliderClick(item) },
                imageUrl = item.imageMobileUrl,
                contentScale = ContentScale.FillWidth
            )
        }
        // Declared after the pager so it draws on top of the images.
        CircleIndicator(
            modifier = Modifier.padding(bottom = dimen16dp),
            count = items.size,
            currentPage = selectedIndex
        )
    }
}

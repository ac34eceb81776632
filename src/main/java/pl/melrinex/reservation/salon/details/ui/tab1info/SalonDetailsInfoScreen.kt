/*
 * Builds the info tab of a salon details screen as one scrolling list fed by flows on
 * SalonDetailsViewModel. SalonDetailsInfo collects the salon, opening hours, video link and blog
 * category flows, and turns missing data into empty lists. It then lays out, in order, an image
 * pager, an expandable description, one row per opening hour, a blog section and a video section.
 * Clicks in the blog and video sections go to the Navigator as destinations. The list's scroll
 * position is reported up through onShowQuickReservation so the caller can show or hide its quick
 * reservation control.
 */
package pl.melrinex.reservation.salon.details.ui.tab1info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.blog_ui.component.BlogCategorySection
import pl.melrinex.ytlinks_ui.component.YtSection
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.CircleIndicator
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldExpandableText
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.reservation.R
import pl.melrinex.reservation.salon.details.ui.SalonDetailsViewModel
import pl.melrinex.reservation_data.salon.details.domain.OpeningHour

/**
 * During each composition, passes onShowQuickReservation whether the list's first visible item is
 * scrolled to offset zero; the navigator is used only from click callbacks, so building the tab
 * triggers no navigation.
 */
@Composable
internal fun SalonDetailsInfo(
    salonDetailsViewModel: SalonDetailsViewModel,
    navigator: Navigator,
    onShowQuickReservation: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each collectAsState stays subscribed while this content is in composition, so a new
        // value from any of these flows recomposes this content.
        val salonState = salonDetailsViewModel.salonItemFlow.collectAsState()
        val salonOpeningHourState = salonDetailsViewModel.salonOpeningHours.collectAsState()
        // When maybeData is null, orEmpty yields an empty list, so opening hours, videos and blog
        // categories render with no entries instead of failing.
        val salonOpeningHours = salonOpeningHourState.value.maybeData.orEmpty()

        val ytLinkState = salonDetailsViewModel.ytLinkFlow.collectAsState()
        val ytLinks = ytLinkState.value.maybeData.orEmpty()

        val blogCategoriesState = salonDetailsViewModel.blogCategoryFlow.collectAsState()
        val blogCategories = blogCategoriesState.value.maybeData.orEmpty()

        val listState = rememberLazyListState()
        // derivedStateOf caches the result, so readers recompose only when it flips between true
        // and false, not on every scrolled pixel; it is true whenever the first visible item is
        // not scrolled into, as at the top of the list.
        val displayBottomFab by remember { derivedStateOf { listState.firstVisibleItemScrollOffset == 0 } }
        // Called from composition, so the callback runs again whenever this content recomposes,
        // including each time displayBottomFab changes.
        onShowQuickReservation(displayBottomFab)
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                SalonImagePager(salonDetailsViewModel)
            }
            // The description item exists only when the salon data, its salon and its description
            // are all non-null; otherwise the list goes from the pager straight to the opening
            // hours.
            salonState.value.maybeData?.salon?.description?.let { salonDescription ->
                item {
                    Box(
                        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Remembered inside the item, so the flag lasts while the item stays
                        // composed; it starts collapsed.
                        var isExpanded by remember { mutableStateOf(false) }
                        val expandButtonLabel = if (isExpanded) stringResource(R.string.label_collapse)
                        else stringResource(R.string.label_expand)
                        // Collapsed, the text is the first 110 characters plus "...", so a
                        // 300-character description shows 113 characters; tapping the text toggles
                        // isExpanded, which swaps both the text and the button label.
                        JldExpandableText(
                            text = if (isExpanded) salonDescription else "${salonDescription.take(110)}...",
                            modifier = Modifier.clickableNoInteraction { isExpanded = !isExpanded },
                            expandableText = expandButtonLabel.capitalize(),
                            textStyle = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                            expandStyle = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                        )
                    }
                }
            }
            // Single fixed item placed directly above the opening-hour rows.
            item(content = ComposableSingletonsSalonDetailsInfoScreenKt.openingHoursTitle)
            // One row per entry, in the order the view model supplies them.
            items(salonOpeningHours) { openingHour ->
                SalonOpeningHourItem(openingHour)
            }
            item {
                // Tapping a category navigates to the blog category destination built from that
                // category's id.
                BlogCategorySection(
                    stringResource(R.string.label_inspire_yourself),
                    blogCategories,
                    onBlogCategoryClick = {
                        navigator.navigateTo(PrestashopDestination.Blog.CategoryById(it.id))
                    },
                    modifier = Modifier.padding(top = 24.dp)
                )
            }
            item {
                // A video tap opens that video's link as a web destination, while the more-videos
                // action goes to the video destination.
                YtSection(
                    title = stringResource(R.string.label_our_videos),
                    items = ytLinks,
                    onVideoLinkClick = { ytLink -> navigator.navigateTo(WebDestination.Uri(ytLink.link)) },
                    onMoreVideoClick = { navigator.navigateTo(PrestashopDestination.Video) },
                    modifier = Modifier.padding(top = 24.dp),
                )
            }
        }
    }
}

/**
 * Shows the salon images in a horizontal pager, with a dot indicator under it that follows the
 * current page.
 */
@Composable
private fun SalonImagePager(
    salonDetailsViewModel: SalonDetailsViewModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val imagesState = salonDetailsViewModel.salonImageList.collectAsState()
        // Each bitmap from the view model is converted with asImageBitmap for Compose; with no
        // images the pager has zero pages and the indicator gets a count of zero.
        val images = imagesState.value.maybeData.orEmpty().map { it.asImageBitmap() }
        // The page count comes from the size of the converted list, so page n is drawn from
        // images[n].
        val pagerState = rememberPagerState(pageCount = images::size)
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(220.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 20.dp),
            pageSpacing = 20.dp
        ) { page ->
            Image(
                bitmap = images[page],
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // The indicator gets the total and the current page; with 4 images on the third page it
        // receives 4 and 2, since currentPage counts from zero.
        CircleIndicator(
            images.size,
            pagerState.currentPage,
            modifier = Modifier.padding(top = 16.dp),
        )
    }
}

/**
 * One opening-hour line: a clock icon and a capitalised day label on the left, hours or a closed
 * label on the right, then a divider.
 */
@Composable
private fun SalonOpeningHourItem(
    openingHour: OpeningHour,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both inner rows take weight 1f, so each gets half the width left after padding; the
            // left one aligns its content to the start and the right one to the end.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_clock),
                    contentDescription = "",
                )
                // displayDate needs a Context, taken from LocalContext, to build its label.
                JldText(
                    text = openingHour.displayDate(LocalContext.current).capitalize(),
                    modifier = Modifier.padding(start = 16.dp),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                )
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An open day shows from and to joined by " - "; a closed day shows the closed
                // label and ignores from and to.
                JldText(
                    text = if (openingHour.open) "${openingHour.from} - ${openingHour.to}"
                    else stringResource(R.string.label_closed),
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textBold.copy(fontSize = 16.sp),
                )
            }
        }
        // Divider under each row separates consecutive days.
        JldDivider(Modifier.fillMaxWidth())
    }
}

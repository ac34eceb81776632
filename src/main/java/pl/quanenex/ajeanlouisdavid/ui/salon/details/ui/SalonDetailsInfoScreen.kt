/*
 * Renders the information section of a salon's details screen as one scrolling LazyColumn: an
 * image pager, a list of opening hours, a titled blog-category widget and a video-link slider.
 * SalonInfo collects state flows from SalonDetailsViewModel and passes the results to the private
 * composables below. SalonImagePager collects the image list itself. Each flow value without data
 * becomes an empty list, so the screen composes before loading finishes. Clicks go through
 * Navigator to a blog category, a web URI or the video destination.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.blog_ui.component.BlogCategoryComposeWidget
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.theme.black5
import pl.melrinex.design.redesign.theme.pinkishGrey
import pl.melrinex.design.redesign.theme.robotoBoldBlack
import pl.melrinex.design.redesign.theme.robotoBoldTan16
import pl.melrinex.design.redesign.theme.robotoNormalBlack16
import pl.melrinex.design.redesign.theme.tan
import pl.melrinex.reservation_data.salon.details.domain.OpeningHour
import pl.melrinex.ytlinks_data.domain.YtLinkEntity
import pl.melrinex.ytlinks_ui.component.YtLinkComposeSlider
import pl.quanenex.ajeanlouisdavid.R

@Composable
fun SalonInfo(
    salonDetailsViewModel: SalonDetailsViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // collectAsState makes this composable recompose whenever a flow emits. While maybeData is
        // null, the empty list makes items(salonHours) add zero rows instead of failing.
        val salonHours = salonDetailsViewModel.salonOpeningHours.collectAsState().value.maybeData ?: emptyList()
        val ytLinkList = salonDetailsViewModel.ytLinkFlow.collectAsState().value.maybeData ?: emptyList()
        val blogCategoryList = salonDetailsViewModel.blogCategoryFlow.collectAsState().value.maybeData ?: emptyList()

        // Only visible items are composed. Items appear in the order they are declared, so
        // reordering these calls reorders the screen.
        LazyColumn(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            item { SalonImagePager(salonDetailsViewModel) }

            item(content = ComposableSingletonsSalonDetailsInfoScreenKt.lambda_1)

            items(salonHours) { item ->
                SalonOpeningHourItem(item)
            }

            item {
                JldUnderlineTitle(
                    text = stringResource(id = R.string.salon_complex),
                    modifier = Modifier.padding(top = 20.dp)
                )
            }

            item {
                // Each category is copied field by field into BlogCategoryEntity, the type this
                // widget takes. The trailing lambda receives the clicked category and navigates by
                // its id.
                BlogCategoryComposeWidget(
                    list = blogCategoryList.map { BlogCategoryEntity(it.id, it.name, it.image, it.position) },
                    modifier = Modifier.padding(top = 20.dp)
                ) {
                    navigator.navigateTo(PrestashopDestination.Blog.CategoryById(it.id))
                }
            }

            item {
                // Each link is copied into YtLinkEntity. A click opens that entity's link as a web
                // URI, and the "more" action opens the video destination.
                YtLinkComposeSlider(
                    list = ytLinkList.map { YtLinkEntity(it.id, it.active, it.image, it.link, it.title) },
                    onClickListener = {
                        navigator.navigateTo(WebDestination.Uri(it.link))
                    },
                    onMoreClick = {
                        navigator.navigateTo(PrestashopDestination.Video)
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SalonImagePager(model: SalonDetailsViewModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Bitmap-to-ImageBitmap conversion runs on every recomposition of this function, not
        // just when the list changes.
        val list = (model.salonImageList.collectAsState().value.maybeData ?: emptyList()).map(Bitmap::asImageBitmap)
        // The pager and the indicator share this state, so the indicator follows swipes.
        // rememberPagerState keeps the current page across recompositions.
        val state = rememberPagerState()

        // count is the list size, so page always indexes inside the list. With no images the pager
        // shows no pages but still takes its 220 dp height.
        HorizontalPager(
            count = list.size,
            modifier = Modifier
                .height(220.dp)
                .fillMaxWidth(),
            state = state,
            itemSpacing = 5.dp
        ) { page ->

            Image(
                bitmap = list[page],
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        HorizontalPagerIndicator(
            pagerState = state,
            modifier = Modifier.padding(top = 16.dp),
            activeColor = tan,
            inactiveColor = pinkishGrey
        )
    }
}

@Composable
private fun SalonOpeningHourItem(hour: OpeningHour, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The two inner Rows each take weight 1F and split the width equally. The left half holds
        // the icon and day, and the right half holds the time range pushed to the end.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.weight(1F),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_clock),
                    contentDescription = ""
                )
                // displayDate needs the current Context to produce the day text, and capitalize
                // upper-cases only its first character, so "monday" becomes "Monday".
                Text(
                    text = hour.displayDate(LocalContext.current).capitalize(),
                    modifier = Modifier.padding(start = 16.dp),
                    style = robotoNormalBlack16
                )
            }

            Row(
                modifier = Modifier.weight(1F),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The string template uses the default string form of from and to. If they print
                // as 09:00 and 18:00, the text is "09:00 - 18:00".
                Text(
                    text = "${hour.from} - ${hour.to}",
                    style = robotoBoldBlack.copy(fontSize = 16.sp)
                )
            }
        }
        // Because the divider sits inside each item's Column, every hour row, including the last,
        // is followed by a 1 dp line.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = black5,
            thickness = 1.dp
        )
    }
}

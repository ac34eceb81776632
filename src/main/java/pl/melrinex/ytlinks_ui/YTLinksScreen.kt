/*
 * Shows a scrolling list of link cards built from paged data held by the view model. Each card has
 * a cropped image with a centered play icon over it and a title below. Tapping a card asks the
 * navigator to open that item's link as a web destination. YTLinksScreen collects the paging flow,
 * logs its refresh state and passes each loaded item to YTLinkItem. YTLinkItem gets only the link
 * data and a click callback, so it knows nothing of paging or navigation.
 */
package pl.melrinex.ytlinks_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.roundedGrayBorder8dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.padding12
import pl.melrinex.design.redesign.theme.padding20
import pl.melrinex.ytlinks_data.domain.YtLink
import timber.log.Timber

@Composable
fun YTLinksScreen(
    ytLinksViewModel: YTLinksViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Collecting here recomposes the screen as pages arrive, and reading an index from these
        // items also tells paging which positions are in view, so scrolling near the end loads
        // further pages.
        val items = ytLinksViewModel.yTLinks.collectAsLazyPagingItems()

        // Only the refresh state is read, and only for logging; it does not change what is drawn.
        when (val refresh = items.loadState.refresh) {
            is LoadState.Error -> Timber.e(refresh.error)
            is LoadState.Loading -> Timber.d("Loading")
            is LoadState.NotLoading -> Timber.d("NotLoading")
        }

        // Remembered so the scroll position survives recomposition.
        val state = rememberLazyListState()

        LazyColumn(
            modifier = Modifier,
            state = state,
            contentPadding = PaddingValues(padding20),
            verticalArrangement = Arrangement.spacedBy(padding12),
        ) {
            // The item count grows as pages load, so the list extends on its own as new pages
            // arrive.
            items(items.itemCount) { index ->
                val link = items[index]!!
                YTLinkItem(
                    link = link,
                    onClick = { navigator.navigateTo(WebDestination.Uri(link.link)) },
                )
            }
        }
    }
}

@Composable
fun YTLinkItem(
    link: YtLink,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With zero elevation the card has no shadow, and the gray border alone marks its edge.
    Card(
        modifier = modifier
            .roundedGrayBorder8dp()
            .clickable(onClick = onClick),
        colors =
            CardDefaults.cardColors(
                containerColor = JldTheme.colors.container,
            ),
        elevation =
            CardDefaults.elevatedCardElevation(
                defaultElevation = 0.dp,
            ),
    ) {
        Column(
            modifier = Modifier,
        ) {
            // Box stacks its children in order, so the play icon column is drawn over the image,
            // both held in a fixed 200dp band.
            Box(modifier = Modifier.height(200.dp)) {
                JldSimpleWebImage(
                    imageUrl = link.image,
                    modifier = Modifier.clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp,
                        ),
                    ),
                    contentScale = ContentScale.Crop,
                )
                // Filling the Box lets the centered arrangement put the icon in the middle of the
                // 200dp image area.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_64_play),
                        contentDescription = "",
                    )
                }
            }
            // The title sits below the image band, with a 16sp size overriding the theme's normal
            // text size.
            JldText(
                text = link.title,
                modifier = Modifier.padding(padding20),
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            )
        }
    }
}

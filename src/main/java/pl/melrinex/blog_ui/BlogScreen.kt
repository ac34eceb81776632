/*
 * Renders the blog screen from a view model's category state and paged post stream. BlogContent
 * waits for the categories and then collects the posts. It lays out a scrolling list with a
 * category filter, a header, and either the posts or a spinner. A fixed footer below the list
 * holds a booking button. One LazyListState is passed to the filter, the list and a one-time
 * scroll effect. Refresh errors go to the ErrorHandler. BlogCategoryItem draws one category tile
 * with a selection underline, and BlogPostItem draws one post card.
 */
package pl.melrinex.blog_ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import pl.melrinex.base.error.ErrorHandler
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.blog_data.domain.BlogCategoryEntity
import pl.melrinex.blog_data.domain.BlogPostEntity
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.roundedGrayBorder
import pl.melrinex.design.redesign.theme.black
import pl.melrinex.design.redesign.theme.padding12
import pl.melrinex.design.redesign.theme.padding20
import pl.melrinex.design.redesign.theme.padding4
import pl.melrinex.design.redesign.theme.padding8
import pl.melrinex.design.redesign.theme.robotoMediumBlack
import pl.melrinex.design.redesign.theme.robotoNormalBlack
import pl.melrinex.design.redesign.theme.tan
import pl.melrinex.design.redesign.theme.warmGrey40
import pl.melrinex.design.redesign.theme.white
import timber.log.Timber

/**
 * Hosts the whole blog screen, with a weighted post list above a footer that stays in place.
 * Navigation and error reporting go through the injected Navigator and ErrorHandler.
 */
@Composable
fun BlogContent(
    blogViewModel: BlogViewModel,
    navigator: Navigator,
    errorHandler: ErrorHandler,
    modifier: Modifier = Modifier,
) {
    // Collected as Compose state, so every new value recomposes this function.
    val dataState by blogViewModel.blogCategoryFlow.collectAsState()
    // If maybeData is null, the function returns and nothing is drawn. The paging flow below is
    // not collected until categories are present.
    val blogCategories = dataState.maybeData ?: return

    val pagingItems = blogViewModel.blogPostPagingFlow.collectAsLazyPagingItems()

    // Only the refresh state is read here, not append. This when runs during composition, so it is
    // evaluated again on each recomposition while the state stays the same.
    when (val loadState = pagingItems.loadState.refresh) {
        is LoadState.Error -> errorHandler.handle(loadState.error)
        is LoadState.NotLoading -> Timber.d("NotLoading")
        else -> { }
    }

    // The same list state goes to categoryFilter and to scrollToSelectedCategory, so both act on
    // this one list.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the list all the height the footer column leaves, so the button
            // stays visible while the list scrolls.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(vertical = padding20),
                verticalArrangement = Arrangement.spacedBy(padding20),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The first item is a fixed 80dp blank gap above the category filter.
                item { Spacer(Modifier.height(80.dp)) }
                item { categoryFilter(listState, blogCategories, blogViewModel, pagingItems) }
                item { blogHeader(blogViewModel) }
                // While refresh is Loading, no post rows are emitted. Once it becomes NotLoading
                // or Error, the loaded posts appear.
                if (pagingItems.loadState.refresh !is LoadState.Loading) {
                    items(pagingItems) { blogPostEntity ->
                        blogPostEntry(navigator, blogViewModel, blogPostEntity)
                    }
                }
                // This is the reverse of the check above, so a spinner item takes the place of the
                // posts during a refresh.
                if (pagingItems.loadState.refresh is LoadState.Loading) {
                    item {
                        CircularProgressIndicator(
                            modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                        )
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // An 8dp strip above the button shades from a faint light grey to a more opaque
                // grey. It separates the list from the footer.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(0x12E6E6E6),
                                    Color(0x689A9A9A),
                                ),
                            ),
                        ),
                )
                JldPrimaryButton(
                    stringResource(R.string.book_new_visit),
                    Modifier
                        .padding(start = 40.dp, top = 40.dp, end = 40.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                ) {
                    // Tapping the button opens the Booking destination, whatever category or post
                    // is showing.
                    navigator.navigateTo(PragmatistsDestination.Booking)
                }
            }
            // The key is a constant string, so the effect starts once when this enters composition
            // and is not restarted on recomposition. It is cancelled when this leaves composition.
            LaunchedEffect("selectedBlogCategory") {
                launch { blogViewModel.scrollToSelectedCategory(listState) }
            }
        }
    }
}

/**
 * Draws a 100dp-wide tile: a cropped image with the category name over it, and a thin line
 * underneath that shows selection.
 */
@Composable
private fun BlogCategoryItem(
    entity: BlogCategoryEntity,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer clickable catches taps on the underline area. The inner Row has its own clickable
    // with the same onClick, so a tap on the image is handled there. Either way, one tap calls
    // onClick once.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .width(100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val context = LocalContext.current
        val density = LocalDensity.current
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .roundedGrayBorder(),
            verticalAlignment = Alignment.Top,
        ) {
            // BottomStart alignment places the wrap-height name box along the bottom edge of the
            // image.
            Box(contentAlignment = Alignment.BottomStart) {
                // The image is fixed at 124 by 100dp and cropped to fill. Its content description
                // is empty.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(entity.image)
                        .crossfade(true)
                        .build(),
                    modifier = Modifier
                        .height(124.dp)
                        .width(100.dp)
                        .clip(RoundedCornerShape(5.dp)),
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                )
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = entity.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(padding8),
                        textAlign = TextAlign.Center,
                        style = robotoMediumBlack.copy(fontSize = 12.sp),
                    )
                }
            }
        }
        // The Canvas spans the tile's width, with a 4dp gap above the line.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding4),
        ) {
            // The line is tan when selected and white otherwise. The 2dp stroke is converted
            // through the current density; at density 2.0 it is 4px. The square cap is passed by
            // position.
            drawLine(
                color = if (isSelected) tan else white,
                start = Offset.Zero,
                end = Offset(size.width, 0f),
                strokeWidth = with(density) { 2.dp.toPx() },
                StrokeCap.Square,
            )
        }
    }
}

/**
 * Draws a bordered post card: banner thumbnail, title, date row and short text. The whole card
 * calls onClick when tapped.
 */
@Composable
private fun BlogPostItem(
    entity: BlogPostEntity,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The elevation is 0dp, so the 1dp warmGrey40 border with 8dp corners is the card's only
    // outline.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, warmGrey40, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        elevation = 0.dp,
    ) {
        Column {
            val context = LocalContext.current
            // FillWidth scales the thumbnail to the card's width and keeps its aspect ratio, so
            // the card's height follows the image.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(entity.bannerThumb)
                    .crossfade(true)
                    .build(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)),
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
            )
            Column(
                modifier = Modifier
                    .padding(padding12)
                    .fillMaxSize(),
            ) {
                Text(
                    entity.title,
                    modifier = Modifier.padding(top = padding8),
                    style = robotoMediumBlack.copy(fontSize = 16.sp),
                )
                // The 16dp icon sits at the top of the row beside the date.
                Row(modifier = Modifier.padding(top = padding8), verticalAlignment = Alignment.Top) {
                    Image(
                        painterResource(R.drawable.icon_20_reservations_default),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                    )
                    // formattedUpdateDate is shown as given, in 12sp black at half opacity.
                    Text(
                        entity.formattedUpdateDate,
                        modifier = Modifier.padding(start = padding8),
                        style = robotoNormalBlack.copy(
                            color = black.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                        ),
                    )
                }
                // The short content uses the same half-opacity black at 14sp, so it reads as
                // secondary to the 16sp title.
                Text(
                    text = entity.shortContent,
                    modifier = Modifier.padding(top = padding8),
                    style = robotoMediumBlack.copy(color = black.copy(alpha = 0.5f), fontSize = 14.sp),
                )
            }
        }
    }
}

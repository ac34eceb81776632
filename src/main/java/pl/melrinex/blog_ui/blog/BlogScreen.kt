/*
 * Renders the blog page: a header, a horizontal row of blog categories, the selected category's
 * title, a paged list of posts and a bottom button that starts a new booking. State comes from the
 * view model's uiState, and every user action goes back as a BlogUiEvent through onUiEvent.
 * Tapping a category sends SelectBlogCategory and then refreshes the collected paging items.
 * Tapping a post sends Navigate with the post id and the selected category id. The category row
 * shares one LazyListState with a LaunchedEffect that scrolls it to the selected category whenever
 * blogCategoryIndex changes.
 */
package pl.melrinex.blog_ui.blog

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.blog_data.domain.BlogPost
import pl.melrinex.blog_ui.R
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeA
import pl.melrinex.design.redesign.composable.layout.JldScreenLayoutTypeA
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.roundedGrayBorder8dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.padding10
import pl.melrinex.design.redesign.theme.padding12
import pl.melrinex.design.redesign.theme.padding20
import pl.melrinex.design.redesign.theme.padding4
import pl.melrinex.design.redesign.theme.padding8

@Composable
fun BlogScreen(
    blogViewModel: BlogViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on every new uiState emission; state.value is read
    // inside the scaffold so the latest value is passed down.
    val state = blogViewModel.uiState.collectAsState()

    JldScaffold(topBar = {}) {
        // Keyed on the view model, so the same function reference is reused across recompositions
        // until the view model instance changes.
        val onUiEvent = remember(blogViewModel) { blogViewModel::onUiEvent }
        // The scaffold's inner padding is passed down so content is not drawn under the scaffold's
        // bars.
        BlogContent(state = state.value, onUiEvent = onUiEvent, modifier = Modifier.padding(it))
    }
}

@Composable
private fun BlogContent(
    state: BlogUiState,
    onUiEvent: (BlogUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both early returns leave the scaffold empty: nothing is drawn until at least one category
    // exists and a paging flow has been set.
    if (state.blogCategories.isEmpty()) return
    val blogPostPagingFlow = state.blogPostPagingFlow ?: return
    // The collected items back the post list; calling refresh() on them restarts loading from the
    // first page.
    val posts: LazyPagingItems<BlogPost> = blogPostPagingFlow.collectAsLazyPagingItems()
    // This state belongs to the category LazyRow, not the outer LazyColumn, and the LaunchedEffect
    // below uses it to scroll that row.
    val listState = rememberLazyListState()

    JldScreenLayoutTypeA(
        modifier = modifier.fillMaxSize(),
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = padding20),
                verticalArrangement = Arrangement.spacedBy(padding20),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    JldText(
                        modifier = Modifier.padding(horizontal = padding20),
                        text = stringResource(id = R.string.blog_page_header),
                        style = JldTheme.typography.headerBold.copy(fontSize = 34.sp),
                    )
                }
                item {
                    LazyRow(
                        state = listState,
                        contentPadding = PaddingValues(horizontal = dimen20dp),
                        horizontalArrangement = Arrangement.spacedBy(padding10),
                    ) {
                        // Selection is matched by id, so every category whose id equals
                        // selectedBlogCategoryId gets the underline. The click first reports the
                        // new selection and then refreshes the posts collected here so the list
                        // reloads.
                        items(state.blogCategories) { blogCategory ->
                            BlogCategoryItem(
                                blogCategory = blogCategory,
                                isSelected = blogCategory.id == state.selectedBlogCategoryId,
                                onClick = {
                                    onUiEvent(BlogUiEvent.SelectBlogCategory(blogCategory.id))
                                    posts.refresh()
                                },
                            )
                        }
                    }
                }
                item {
                    // The title text comes straight from state.blogCategoryName and is not derived
                    // from the selected category here.
                    JldUnderlineTitle(text = state.blogCategoryName)
                }
                // While the refresh load is in Loading, no post rows are emitted and the layout
                // shows its progress indicator through showContentProgress. Append or prepend
                // loads do not hide the rows.
                if (posts.loadState.refresh !is LoadState.Loading) {
                    items(posts.itemCount) { index: Int ->
                        val post = posts[index] ?: return@items
                        BlogPostItem(
                            modifier = Modifier.padding(horizontal = padding20),
                            post = post,
                            onClick = remember(onUiEvent, post, state) {
                                {
                                    // The destination takes both ids, so the post screen receives
                                    // the category the user was browsing.
                                    onUiEvent.invoke(
                                        BlogUiEvent.Navigate(
                                            PrestashopDestination.Post(
                                                postId = post.id,
                                                categoryId = state.selectedBlogCategoryId,
                                            ),
                                        ),
                                    )
                                }
                            },
                        )
                    }
                }
            }
            LaunchedEffect(state.blogCategoryIndex) {
                // The effect restarts on first composition and whenever blogCategoryIndex changes,
                // so a new selection scrolls the category row.
                state.scrollToSelectedBlogCategory(listState = listState)
            }
        },
        hasContentVerticalScroll = false,
        contentPaddingValues = PaddingValues(),
        showContentProgress = posts.loadState.refresh is LoadState.Loading,
        bottomSection = {
            JldBottomContentTypeA(content = {
                val label = stringResource(id = R.string.label_book_new_visit)
                val onClick = remember(onUiEvent) { { onUiEvent(BlogUiEvent.Navigate(PragmatistsDestination.Booking.New)) } }
                JldPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = label,
                    iconRes = R.drawable.icon_20_appointment_new,
                    onClick = onClick,
                )
            })
        },
    )
}

/**
 * Draws one 100dp-wide category tile, with the image and the name laid over it, and a thin line
 * underneath that is coloured only when isSelected is true.
 */
@Composable
fun BlogCategoryItem(
    blogCategory: BlogCategory,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Row below has its own clickable, which takes taps on the image. This Column handler is
    // reached only from the area outside the Row, such as the strip around the underline.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .width(100.dp),
    ) {
        // Density is read during composition so the draw lambda can convert the 2dp stroke width
        // to pixels.
        val density = LocalDensity.current
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .roundedGrayBorder5dp(),
        ) {
            Box(
                contentAlignment = Alignment.BottomStart,
            ) {
                // The image is cropped to a fixed 124 by 100 dp with rounded corners, so tiles
                // stay the same size whatever the source aspect ratio.
                JldSimpleWebImage(
                    imageUrl = blogCategory.image,
                    modifier = Modifier
                        .height(124.dp)
                        .width(100.dp)
                        .clip(RoundedCornerShape(5.dp)),
                    contentScale = ContentScale.Crop,
                )
                // The outer Box aligns this child BottomStart, so the name sits over the bottom of
                // the image. TopStart only positions the text inside this wrapper.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    JldText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(padding8),
                        text = blogCategory.name,
                        color = JldTheme.colors.textBlack,
                        textAlign = TextAlign.Center,
                        style = JldTheme.typography.textMedium.copy(
                            fontSize = 12.sp,
                        ),
                    )
                }
            }
        }
        // When the tile is not selected, the same line is drawn in transparent, so only its colour
        // changes between states.
        val lineColor = if (isSelected) {
            JldTheme.colors.radioButtonSelectedTan
        } else {
            Color.Transparent
        }
        // The line runs from x = 0 to the full canvas width at y = 0, 4dp below the image. The
        // Square cap extends each end by half the stroke width.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = padding4),
            onDraw = {
                drawLine(
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    color = lineColor,
                    strokeWidth = density.run { 2.dp.toPx() },
                    cap = StrokeCap.Square,
                )
            },
        )
    }
}

/**
 * Shows one post as a flat bordered card with a banner image, title, update date and an optional
 * short excerpt; the whole card is clickable.
 */
@Composable
private fun BlogPostItem(
    post: BlogPost,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = CardDefaults.cardColors(containerColor = JldTheme.colors.container)
    // A default elevation of 0dp keeps the card flat, so only the container colour and the rounded
    // border separate it from the background.
    val cardElevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .roundedGrayBorder8dp()
            .clickable(onClick = onClick),
        colors = colors,
        elevation = cardElevation,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(padding12),
        ) {
            // FillWidth scales the banner to the card's width, so its height follows the image's
            // aspect ratio instead of being fixed.
            JldSimpleWebImage(
                imageUrl = post.bannerThumb,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.FillWidth,
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(padding8),
            ) {
                JldText(
                    text = post.title,
                    style = JldTheme.typography.textMedium.copy(
                        fontSize = 16.sp,
                    ),
                    color = JldTheme.colors.textBlack,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(padding8),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_20_reservations_default),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                    )
                    // The date is shown exactly as formattedUpdateDate provides it; no formatting
                    // happens here.
                    JldText(
                        text = post.formattedUpdateDate,
                        style = JldTheme.typography.textNormal.copy(
                            fontSize = 12.sp,
                        ),
                        color = JldTheme.colors.textGrayWarmGray,
                    )
                }
                // The excerpt is omitted when shortContent is null or empty, which also removes
                // its share of the 8dp spacing.
                if (post.shortContent.isNullOrEmpty().not()) {
                    JldText(
                        text = post.shortContent,
                        style = JldTheme.typography.textMedium.copy(
                            fontSize = 14.sp,
                        ),
                        color = JldTheme.colors.textGrayWarmGray,
                    )
                }
            }
        }
    }
}

/**
 * Scrolls the category row to the selected category; an index of -1 means there is nothing to
 * scroll to.
 */
private suspend fun BlogUiState.scrollToSelectedBlogCategory(listState: LazyListState) {
    // An index of 3, for example, calls scrollToItem(3, -200), where -200 is a pixel offset rather
    // than dp. An index of -1 skips scrolling, so the row keeps its current position.
    if (blogCategoryIndex != -1) {
        listState.scrollToItem(blogCategoryIndex, -200)
    }
}

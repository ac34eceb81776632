/*
 * Renders a single blog post from a Hilt-provided view model and sends user actions back to it.
 * The outer composable collects three state flows (content, loading flag, error) and, only for
 * RenderData, delegates to a ColumnScope overload that draws the post. That overload shows the
 * title, date, HTML body, related posts, related products, category chips and a pinned booking
 * button. Every tap becomes a BlogPostUiEvent.Navigate passed to onUiEvent, except the favourite
 * toggle, which goes straight to flipProductFavoriteState.
 */
package pl.melrinex.blog_ui.blogpost

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import pl.melrinex.base.navigator.PragmatistsDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.blog_ui.R
import pl.melrinex.blog_ui.blog.BlogCategoryItem
import pl.melrinex.blog_ui.component.HtmlTextView
import pl.melrinex.blog_ui.component.RelatedBlogPost
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.JldLockableProgress
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.layout.JldBottomContentTypeB
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.padding10
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.collection.ProductSection

@Composable
fun BlogPostScreen(
    model: BlogPostViewModel = hiltViewModel()
) {
    // collectAsState subscribes for as long as this composable is in composition, so each new
    // emission from the view model triggers recomposition of the screen.
    val uiState by model.uiState.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val error by model.error.collectAsState()

    JldScaffold(
        topBar = {},
    ) {
        Column(
            modifier = Modifier.padding(it),
        ) {
            JldLockableProgress(isLoading)
            JldGenericErrorDialog(error)
            // The progress lock and error dialog are composed before this branch, so they still
            // appear while the state is RenderEmpty and nothing else is drawn.
            when (val data = uiState) {
                is BlogPostUiState.RenderEmpty -> Unit
                is BlogPostUiState.RenderData -> {
                    // Resolves to the ColumnScope overload below because it is called inside
                    // Column with RenderData. Passing method references keeps that overload free
                    // of any view model dependency.
                    BlogPostScreen(
                        data,
                        model::onUiEvent,
                        model::flipProductFavoriteState
                    )
                }
            }
        }
    }
}

/**
 * Declared as a ColumnScope extension so the scrolling body can use weight, which only exists on
 * children of a Column or Row.
 */
@Composable
fun ColumnScope.BlogPostScreen(
    renderData: BlogPostUiState.RenderData,
    onUiEvent: (BlogPostUiEvent) -> Unit,
    onFlipProductFavoriteStat: (Product) -> Unit
) {
    // weight(1f) gives the scrolling column the height left over after the bottom bar is measured,
    // so the button stays on screen however long the post is. verticalScroll must come before
    // weight and padding in this chain for the padding to scroll with the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .weight(1f)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        JldText(
            text = renderData.blogPost.title,
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.headerBold.copy(fontSize = 20.sp)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_20_reservations_default),
                contentDescription = null
            )
            JldText(
                text = renderData.blogPost.formattedUpdateDate,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textNormal.copy(fontSize = 12.sp)
            )
        }
        // The HTML is set inside the factory, which runs when the classic view is first created
        // for this composable.
        AndroidView(
            factory = { context ->
                val view = HtmlTextView(context)
                view.setContent(renderData.blogPost.content)
                view
            }
        )
        // A related post is opened through its id together with its idSimpleBlogCategory, both
        // taken from the clicked item.
        RelatedBlogPost(renderData.relatedPosts, onClick = {
            onUiEvent(
                BlogPostUiEvent.Navigate(
                    PrestashopDestination.Post(
                        postId = it.id,
                        categoryId = it.idSimpleBlogCategory
                    )
                )
            )
        })
        // The related-products section is left out entirely when the post lists no products,
        // rather than shown with an empty title.
        if (renderData.blogPost.productList.isNotEmpty()) {
            ProductSection(
                title = stringResource(R.string.label_related_products),
                items = renderData.blogPost.productList,
                onProductClick = {
                    onUiEvent(
                        BlogPostUiEvent.Navigate(
                            PrestashopDestination.Product.Details(it)
                        )
                    )
                },
                onFavoriteClick = onFlipProductFavoriteStat,
                onAddToCartClick = {
                    onUiEvent(
                        BlogPostUiEvent.Navigate(
                            PrestashopDestination.Recommended(it)
                        )
                    )
                },
            )
        }
        // The "inspire yourself" carousel appears only when at least one blog category exists.
        if (renderData.blogCategories.isNotEmpty()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                JldUnderlineTitle(stringResource(R.string.label_inspire_yourself), Modifier.padding(dimen20dp))
                LazyRow(
                    contentPadding = PaddingValues(horizontal = padding10),
                    horizontalArrangement = Arrangement.spacedBy(padding10)
                ) {
                    // A chip is marked selected only when its id equals renderData.categoryId. For
                    // example, with categoryId 3, only the category whose id is 3 is highlighted.
                    // Tapping any chip navigates to that category by id.
                    items(renderData.blogCategories) { category ->
                        BlogCategoryItem(blogCategory = category, isSelected = renderData.categoryId == category.id, onClick = {
                            onUiEvent(
                                BlogPostUiEvent.Navigate(PrestashopDestination.Blog.CategoryById(category.id))
                            )
                        })
                    }
                }
            }
        }
    }
    // Placed after the weighted column, so it sits below the scrolling area inside the parent
    // Column and does not scroll.
    JldBottomContentTypeB(
        modifier = Modifier.fillMaxWidth(),
        paddingValues = PaddingValues(0.dp),
    ) {
        JldPrimaryButton(
            text = stringResource(R.string.label_book_new_visit),
            iconRes = R.drawable.icon_20_appointment_new,
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .padding(top = 24.dp, bottom = 16.dp)
                .fillMaxWidth()
        ) {
            // Booking starts a new visit with no post or product data attached.
            onUiEvent(BlogPostUiEvent.Navigate(PragmatistsDestination.Booking.New))
        }
    }
}

/*
 * Shows a paged product listing as either an empty-state message or a grid of product tiles framed
 * by header and footer content that the caller supplies. The empty check reads the current
 * snapshot of loaded pages. The grid walks every index of the paging items, so tiles appear as
 * pages arrive. A spinner row is added after the footer only while the next page is loading.
 */
package pl.melrinex.product_ui.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.product.product_ui.R
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_ui.collection.ProductVerticalGrid
import pl.melrinex.product_ui.component.tile.ProductTile

@Composable
fun ProductListingContent(
    lazyPagingItems: LazyPagingItems<out ProductPaging>,
    onProductClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    modifier: Modifier = Modifier,
    header: LazyGridScope.() -> Unit = {},
    footer: LazyGridScope.() -> Unit = {},
) {
    // Only loaded entries that actually carry a product count as content
    val isEmpty = lazyPagingItems.itemSnapshotList.items.count { it.product != null } == 0

    // When no loaded entry has a product, including before any page has loaded, the message
    // replaces the whole grid, so the header, footer and spinner are not shown.
    if (isEmpty) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier,
        ) {
            JldText(
                text = stringResource(R.string.label_no_products_match_filters),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textBlack,
                textAlign = TextAlign.Center,
            )
        }
    } else {
        ProductVerticalGrid(
            modifier = modifier,
        ) {
            header()

            // Reading by index with get also tells paging which position was accessed, which
            // drives loading of further pages. Null placeholders and entries without a product are
            // skipped and get no cell.
            for (index in 0 until lazyPagingItems.itemCount) {
                val item = lazyPagingItems[index]?.product ?: continue
                item {
                    ProductTile(
                        product = item,
                        modifier = Modifier,
                        onProductClick = onProductClick,
                        onFavoriteClick = onFavoriteClick,
                        onAddToCartClick = onAddToCartClick,
                    )
                }
            }

            footer()

            renderLoading(lazyPagingItems.loadState)
        }
    }
}

private fun LazyGridScope.renderLoading(loadState: CombinedLoadStates) {
    // Only append loading counts here, so refresh or prepend loading shows no spinner.
    val refreshLoading = loadState.append is LoadState.Loading
    if (refreshLoading == false) return

    // A span of two cells lets the spinner take a wider slot than a single tile.
    item(
        span = { GridItemSpan(2) },
    ) {
        LoadingCircular()
    }
}

@Composable
private fun LoadingCircular() {
    // Full width with padding centres the indicator horizontally in its row.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        CircularProgressIndicator(color = JldTheme.colors.iconTan)
    }
}

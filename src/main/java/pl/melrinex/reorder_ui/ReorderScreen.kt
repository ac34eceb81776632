/*
 * Renders the reorder screen: a paged product list from ReorderViewModel is collected into
 * LazyPagingItems and shown inside JldScaffold, with each user action wired to the Navigator or
 * the view model. ReorderScreen holds the view model and navigator. ReorderContent gets only the
 * paged items and callbacks, and uses the refresh load state and item count to choose between an
 * empty state, an error dialog, a centred spinner and a product grid. ReorderEmptyState offers a
 * button that leads to the full shopping list.
 */
package pl.melrinex.reorder_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.collection.ProductVerticalGrid
import pl.melrinex.product_ui.component.tile.ProductTile

@Composable
fun ReorderScreen(
    reorderViewModel: ReorderViewModel,
    navigator: Navigator
) {
    // Collecting here ties the paging flow to this composition, so every load-state or data change
    // recomposes the screen and re-runs the branch choice in ReorderContent.
    val reorderProductList = reorderViewModel.reorderProductListingFlow.collectAsLazyPagingItems()

    // The scaffold's padding reaches the content as its modifier. The add-to-cart callback opens
    // the Recommended destination for the product rather than changing a cart here, and favourite
    // toggling goes straight to the view model.
    JldScaffold(
        topBar = {}
    ) { paddingValues ->
        ReorderContent(
            reorderProductList = reorderProductList,
            onProductClick = { product ->
                navigator.navigateTo(PrestashopDestination.Product.Details(product))
            },
            onFavoriteClick = reorderViewModel::flipProductFavoriteState,
            onAddToCartClick = { product ->
                navigator.navigateTo(PrestashopDestination.Recommended(product))
            },
            onGoToProductListClick = {
                navigator.navigateTo(IntegrationDestination.Home.ShoppingAll, true)
            },
            modifier = Modifier.padding(paddingValues)
        )
    }
}

@Composable
fun ReorderContent(
    reorderProductList: LazyPagingItems<Product>,
    onProductClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    onGoToProductListClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The empty state is shown only once a refresh has finished without items. While the first
    // page is loading the spinner below is shown, and a failed first load shows the error dialog.
    if (reorderProductList.itemCount == 0 && reorderProductList.loadState.refresh is LoadState.NotLoading) {
        ReorderEmptyState(modifier, onGoToProductListClick)
    } else {
        val refresh = reorderProductList.loadState.refresh
        // Branches are tested in order. For example, a failed refresh with 3 items already loaded
        // skips the dialog and, not being Loading, falls through to the grid. A refresh in
        // progress shows the spinner even when items exist, replacing the grid until it ends.
        when {
            refresh is LoadState.Error && reorderProductList.itemCount == 0 -> {
                // With no items loaded, the error dialog is shown; otherwise loaded items stay.
                JldGenericErrorDialog(refresh.error)
            }
            refresh is LoadState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    JldContentProgress(isLoading = true)
                }
            }
            else -> {
                ProductVerticalGrid(
                    modifier = modifier.fillMaxSize(),
                ) {
                    // Indexing LazyPagingItems reports the access to Paging, which fetches further
                    // pages as the user scrolls. Null entries, which are placeholders not yet
                    // loaded, render nothing.
                    items(reorderProductList.itemCount) { index ->
                        reorderProductList[index]?.let { product ->
                            ProductTile(
                                product = product,
                                modifier = Modifier,
                                onProductClick = onProductClick,
                                onFavoriteClick = onFavoriteClick,
                                onAddToCartClick = onAddToCartClick
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ReorderEmptyState(modifier: Modifier, onGoToProductListClick: () -> Unit) {
    // Uses the caller's modifier, so the scaffold padding applies to the message and the button
    // together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JldText(
            text = stringResource(R.string.label_no_reorder_products_go_to_list),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 30.dp),
            color = JldTheme.colors.textBlack,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
        // Its click runs the callback from ReorderScreen, which navigates to the shopping list.
        JldPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 26.dp),
            text = stringResource(R.string.label_product_list),
            onClick = onGoToProductListClick
        )
    }
}

/*
 * Shows a paged product list for one brand inside a scaffold whose top bar carries the brand name.
 * Product taps, the listing's add-to-cart action and favorite toggles become HomeStartUiEvent
 * values sent up through onUiEvent, while filter taps go straight to onFilterClick. The paging
 * items are handed to ProductPageContent unchanged.
 */
package pl.melrinex.start.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import pl.melrinex.base.contract.ProductContract
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_ui.listing.ProductPageContent
import pl.melrinex.start.ui.HomeStartUiEvent

@Composable
internal fun HomeStartBrandProductListScreen(
    selectedBrandName: String,
    lazyPagingItems: LazyPagingItems<out ProductPaging>,
    onUiEvent: (HomeStartUiEvent) -> Unit,
    onFilterClick: (ProductPaging) -> Unit,
) {
    JldScaffold(
        topBar = { JldTopAppBarTypeA(selectedBrandName) },
        contentWindowInsets = WindowInsets(0.dp),
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // Keyed on onUiEvent, so the lambda is rebuilt only when that callback changes and
                // ProductPageContent gets the same reference across recompositions. The Product
                // must also implement ProductContract, or the cast throws ClassCastException.
                val onProductClick = remember(onUiEvent) {
                    { product: Product ->
                        onUiEvent(
                            HomeStartUiEvent.Navigate(
                                destination = PrestashopDestination.Product.Details(product as ProductContract) as NavDestination,
                            ),
                        )
                    }
                }
                // Passed as the listing's add-to-cart action; it navigates to the Recommended
                // destination for the product, with the same ProductContract cast requirement.
                val onRecommendedClick = remember(onUiEvent) {
                    { product: Product ->
                        onUiEvent(
                            HomeStartUiEvent.Navigate(
                                destination = PrestashopDestination.Recommended(product as ProductContract) as NavDestination,
                            ),
                        )
                    }
                }
                // Sends the Product as is, with no cast, so any Product works here.
                val onFavoriteClick = remember(onUiEvent) {
                    { product: Product ->
                        onUiEvent(HomeStartUiEvent.FlipFavorite(product))
                    }
                }

                ProductPageContent(
                    lazyPagingItems = lazyPagingItems,
                    onProductClick = onProductClick,
                    onAddToCartClick = onRecommendedClick,
                    onFavoriteClick = onFavoriteClick,
                    onFilterClick = onFilterClick,
                )
            }
        },
    )
}

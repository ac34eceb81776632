/*
 * Shows the user's favourite products. The first FavoriteScreen overload collects the view model's
 * favourite list, wraps navigation and favourite toggling in remembered callbacks, and passes them
 * to the second overload. The second overload has no state of its own: it shows a progress column
 * while loading and then either an empty-list prompt or a product grid. The product grid calls the
 * callbacks back with the tapped Product.
 */
package pl.melrinex.favorite_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import pl.melrinex.base.navigator.IntegrationDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.core.datastate.DataState
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.JldContentProgressColumn
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.padding20
import pl.melrinex.favorite_ui.FavoriteViewModel
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.collection.ProductVerticalGrid
import pl.melrinex.product_ui.component.tile.ProductTile

@Composable
fun FavoriteScreen(
    favoriteViewModel: FavoriteViewModel,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes this screen on each new DataState emitted by favoriteListFlow.
    val productListData by favoriteViewModel.favoriteListFlow.collectAsState()

    // remember keyed on navigator keeps the same callback instance across recompositions until a
    // different navigator is passed. The callbacks below follow the same pattern.
    val onProductListClick = remember(navigator) {
        fun() {
            // Leads from the favourites screen to the full shopping list, reached from the
            // empty-state button.
            navigator.navigateTo(IntegrationDestination.Home.ShoppingAll)
        }
    }

    val onProductClick = remember(navigator) {
        fun(product: Product) {
            navigator.navigateTo(PrestashopDestination.Product.Details(product))
        }
    }

    val onAddToCartClick = remember(navigator) {
        fun(product: Product) {
            // The add-to-cart action does not touch a cart here; it navigates to the Recommended
            // destination carrying the tapped product.
            navigator.navigateTo(PrestashopDestination.Recommended(product))
        }
    }

    // Keyed on the view model rather than the navigator, because this callback only toggles the
    // product's favourite flag through flipProductFavoriteState.
    val onFavoriteClick: (Product) -> Unit = remember(favoriteViewModel) {
        { product -> favoriteViewModel.flipProductFavoriteState(product) }
    }

    FavoriteScreen(
        modifier = modifier,
        productListData = productListData,
        onProductListClick = onProductListClick,
        onProductClick = onProductClick,
        onAddToCartClick = onAddToCartClick,
        onFavoriteClick = onFavoriteClick,
    )
}

@Composable
fun FavoriteScreen(
    productListData: DataState<List<Product>>,
    modifier: Modifier = Modifier,
    onProductListClick: () -> Unit,
    onProductClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
) {
    // isLoading controls the progress indicator, while FavoriteContent is still composed inside
    // it.
    JldContentProgressColumn(
        modifier = modifier.fillMaxSize(),
        isLoading = productListData.isLoading
    ) {
        FavoriteContent(
            modifier = Modifier.fillMaxSize(),
            productListData = productListData,
            onProductListClick = onProductListClick,
            onProductClick = onProductClick,
            onAddToCartClick = onAddToCartClick,
            onFavoriteClick = onFavoriteClick,
        )
    }
}

@Composable
private fun FavoriteContent(
    productListData: DataState<List<Product>>,
    modifier: Modifier = Modifier,
    onProductListClick: () -> Unit,
    onProductClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
) {
    // When maybeData is null, nothing is drawn under the progress column. An empty list is a
    // separate case and shows the prompt instead.
    val productList = productListData.maybeData ?: return
    // Example: a list of 0 products shows FavoriteEmptyDataState, and a list of 3 products shows a
    // grid of 3 tiles.
    when (productList.isEmpty()) {
        true -> FavoriteEmptyDataState(
            modifier = modifier.fillMaxSize(),
            onProductListClick = onProductListClick,
        )

        else -> FavoriteListDataState(
            modifier = modifier.fillMaxSize(),
            productList = productList,
            onProductClick = onProductClick,
            onAddToCartClick = onAddToCartClick,
            onFavoriteClick = onFavoriteClick,
        )
    }
}

@Composable
private fun FavoriteListDataState(
    productList: List<Product>,
    modifier: Modifier = Modifier,
    onProductClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
) {
    ProductVerticalGrid(
        modifier = modifier
    ) {
        // Each grid item reads its product by index, so the click lambdas capture that exact
        // product. onFavoriteClick is passed through unchanged because ProductTile already hands
        // it a Product.
        items(productList.size) { index ->
            val product = productList[index]
            ProductTile(
                product = product,
                onProductClick = { onProductClick(product) },
                onFavoriteClick = onFavoriteClick,
                onAddToCartClick = { onAddToCartClick(product) }
            )
        }
    }
}

@Composable
private fun FavoriteEmptyDataState(
    modifier: Modifier = Modifier,
    onProductListClick: () -> Unit,
) {
    // The prompt and button are stacked from the top-left, inside a padding20 inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(padding20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        JldText(
            text = stringResource(R.string.label_no_favorite_products_search_and_heart_prompt),
            textAlign = TextAlign.Center
        )

        // The button's top padding separates it from the prompt text, and its click reuses
        // onProductListClick.
        JldPrimaryButton(
            modifier = Modifier
                .padding(top = padding20)
                .fillMaxWidth(),
            text = stringResource(R.string.label_product_list),
            onClick = onProductListClick
        )
    }
}

/*
 * Shows a titled grid of products from the view model's listing state and routes tile actions to
 * navigation or to the view model. The first overload collects the state, draws nothing while the
 * title or product list is missing, and wraps the second overload in a scaffold with a top bar.
 * The second overload draws one tile per product. Add-to-cart clicks open the recommended
 * destination for that product.
 */
package pl.melrinex.productlisting

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.collection.ProductVerticalGrid
import pl.melrinex.product_ui.component.tile.ProductTile

@Composable
fun ProductListingScreen(
    vm: ProductListingViewModel,
    navigator: Navigator,
) {
    // Each new wrapper emitted by the flow triggers recomposition.
    val productList by vm.productListingFlow.collectAsState()

    // Nothing is shown until the listing has both a title and products
    val title = productList?.title ?: return
    val products = productList?.productList ?: return

    // The scaffold's padding goes to the grid so the products are not drawn under the top bar.
    JldScaffold(
        topBar = { JldTopAppBarTypeA(title = title) }
    ) { paddingValues ->
        ProductListingScreen(
            products,
            onProductClick = { navigator.navigateTo(PrestashopDestination.Product.Details(it)) },
            onFavoriteClick = vm::flipProductFavoriteState,
            onAddToCartClick = { navigator.navigateTo(PrestashopDestination.Recommended(it)) },
            modifier = Modifier.padding(paddingValues)
        )
    }
}


@Composable
fun ProductListingScreen(
    productList: List<Product>,
    onProductClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    modifier: Modifier = Modifier,
) {
    ProductVerticalGrid(modifier.fillMaxSize()) {
        // Index-based items cover 0 until size, so an empty list gives an empty grid.
        items(productList.size) { i ->
            ProductTile(productList[i], Modifier, onProductClick, onFavoriteClick, onAddToCartClick)
        }
    }
}

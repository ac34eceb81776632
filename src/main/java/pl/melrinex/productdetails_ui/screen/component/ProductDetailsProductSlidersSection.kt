/*
 * Renders the product recommendation sliders of a product details screen. It draws one
 * ProductSection per entry in the details' slider map, each preceded by a top-padded spacer.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.collection.ProductSection
import pl.melrinex.productdetails_data.domain.ProductDetails

/**
 * The same modifier is applied to every section, and an empty slider map renders nothing at all.
 */
@Composable
fun ProductDetailsProductSlidersSection(
    productDetails: ProductDetails,
    onFavoriteClick: (Product) -> Unit,
    modifier: Modifier = Modifier,
    onNavigate: (NavDestination) -> Unit
) {
    // One titled product slider per entry: key is the title string resource id
    productDetails.productSliderMap.forEach { (titleId: Int, products: List<Product>) ->
        Spacer(Modifier.padding(top = dimen20dp))
        // Product taps open that product's details, while the add-to-cart action navigates to the
        // Recommended destination with the product, so both go through onNavigate; favorite taps
        // are handed straight to the caller.
        ProductSection(
            title = stringResource(titleId),
            items = products,
            onProductClick = { onNavigate(PrestashopDestination.Product.Details(it)) },
            onFavoriteClick = onFavoriteClick,
            onAddToCartClick = { onNavigate(PrestashopDestination.Recommended(it)) },
            modifier = modifier,
        )
    }
}

/*
 * Lays out up to two product tiles side by side in one full-width row, with every tile getting the
 * same three click callbacks. Each tile that is shown has weight 1f, so two tiles split the width
 * left after the padding spacer evenly.
 */
package pl.melrinex.product_ui.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.component.tile.ProductTile

@Composable
fun ProductSlide(
    leftProduct: Product?,
    rightProduct: Product?,
    onProductClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = dimen10dp),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null left product draws no left tile. A lone right tile, being the only weighted
        // child, then fills all the width after the spacer. With both products null the row holds
        // only spacers.
        if (leftProduct != null) {
            ProductTile(
                product = leftProduct,
                modifier = Modifier.weight(1f),
                onProductClick = onProductClick,
                onFavoriteClick = onFavoriteClick,
                onAddToCartClick = onAddToCartClick,
            )
        }
        // This spacer is drawn whatever is null, so the gap from contentPadding always stays. By
        // default it is only a start padding of dimen10dp, which gives the spacer that width.
        Spacer(Modifier.padding(contentPadding))
        if (rightProduct != null) {
            ProductTile(
                product = rightProduct,
                modifier = Modifier.weight(1f),
                onProductClick = onProductClick,
                onFavoriteClick = onFavoriteClick,
                onAddToCartClick = onAddToCartClick,
            )
        } else {
            // Keeps the left tile at half width when there is no right product
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/*
 * Lays out a product's price in a start-aligned, vertically centred row. product.hasDiscountPrice
 * chooses between a two-price layout and a single-price layout.
 */
package pl.melrinex.product_ui.component.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_data.domain.Product

@Composable
fun ProductPriceGroupRow(
    product: Product,
    modifier: Modifier = Modifier
) {
    if (product.hasDiscountPrice) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // product.price goes to ProductDiscountPrice here, while discountPrice follows 8dp
            // later in the red prominent style.
            ProductDiscountPrice(price = product.price)
            ProductPrice(
                value = product.discountPrice,
                modifier = Modifier.padding(start = dimen8dp),
                shouldUseProminentColor = true
            )
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a discount only the regular price shows, in black.
            ProductPrice(value = product.price)
        }
    }
}

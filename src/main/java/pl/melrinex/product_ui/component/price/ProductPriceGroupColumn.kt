/*
 * Picks one of two right-aligned price layouts: a single regular price, or the regular price above
 * a highlighted discounted price. Both branches pass the caller's modifier to the same kind of
 * Column.
 */
package pl.melrinex.product_ui.component.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.melrinex.design.redesign.theme.dimen4dp

@Composable
fun ProductPriceGroupColumn(
    price: Double,
    discountPrice: Double?,
    modifier: Modifier = Modifier,
) {

    // Any non-null discountPrice selects the two-line layout, even one equal to price.
    if (discountPrice != null) {

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {

            // The regular price, not discountPrice, goes here and is drawn on the first line.
            ProductDiscountPrice(
                price = price,
            )

            // The discounted value comes second, in the prominent color, with a small top gap.
            ProductPrice(
                value = discountPrice,
                shouldUseProminentColor = true,
                modifier = Modifier.padding(top = dimen4dp),
            )
        }

    } else {

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {

            // With no discount, the regular price is shown once without highlighting.
            ProductPrice(
                value = price,
                shouldUseProminentColor = false,
            )

        }
    }


}

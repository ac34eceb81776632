/*
 * Renders one product as a horizontal list row: a 64dp web image, then the product name, then its
 * price column at the far end. The row uses only the product's image, name, price and
 * discountPrice, and reports taps back through onProductClick.
 */
package pl.melrinex.product_ui.component.pack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.component.price.ProductPriceGroupColumn

@Composable
fun ProductPackListItem(
    product: Product,
    onProductClick: (product: Product) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler is on the row's own modifier, so a tap anywhere on the image, name or
    // prices calls onProductClick with this same product.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.clickableNoInteraction { onProductClick(product) }
    ) {
        JldSimpleWebImage(
            imageUrl = product.image,
            modifier = Modifier
                .size(64.dp)
        )

        // A Spacer with start padding takes that padding as its width, which gives a fixed gap
        // between items.
        Spacer(modifier = Modifier.padding(start = dimen8dp))

        // weight(1f) gives the name all the width left after the fixed image, gaps and price
        // column, which keeps the prices at the row's end.
        JldText(
            text = product.name,
            modifier = Modifier.weight(1f),
            color = JldTheme.colors.textBlack,
            style = JldTheme.typography.textBold.copy(fontSize = 16.sp),
        )

        Spacer(modifier = Modifier.padding(start = dimen8dp))
        ProductPriceGroupColumn(
            price = product.price,
            discountPrice = product.discountPrice,
        )
    }
}

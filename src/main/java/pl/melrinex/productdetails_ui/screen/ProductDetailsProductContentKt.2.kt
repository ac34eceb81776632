package pl.melrinex.productdetails_ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.design.redesign.composable.PlusMinusCounter
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.fontSize16sp
import pl.melrinex.product_ui.component.price.ProductPriceGroupColumn
import pl.melrinex.productdetails_ui.ProductDetailsScreenResource
import pl.melrinex.productdetails_ui.R

// Product details summary: the header row with name, price and unit price,
// the manufacturer and product line, and the quantity and volume block.
@Composable
fun ProductDetailsSummarySection(
    screenResource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row {
            // The weight lets the name take the width left over after the price column and push
            // that column to the end edge.
            JldText(
                modifier = Modifier.weight(1f),
                text = screenResource.product.name,
                color = JldTheme.colors.textBlack,
                style = JldTheme.typography.textBold.copy(fontSize = 16.sp),
            )
            Column(horizontalAlignment = Alignment.End) {
                ProductPriceGroupColumn(
                    price = screenResource.product.price,
                    discountPrice = screenResource.product.discountPrice,
                    modifier = Modifier,
                )
                Spacer(modifier = Modifier.padding(top = dimen8dp))
                // A null unit price renders as empty text, and the spacers around it stay in
                // place.
                JldText(
                    text = screenResource.product.pricePerUnit.orEmpty(),
                    color = JldTheme.colors.textGrayGrayishBrown,
                    style = JldTheme.typography.textMedium.copy(fontSize = 13.sp),
                )
                Spacer(modifier = Modifier.padding(top = dimen8dp))
            }
        }
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                JldText(
                    text = screenResource.product.manufacturerName,
                    color = JldTheme.colors.textBlack,
                    style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                )
                Spacer(modifier = Modifier.padding(top = dimen8dp))
                // A null product line also renders as empty text under the manufacturer.
                JldText(
                    text = screenResource.product.productLine.orEmpty(),
                    color = JldTheme.colors.textGrayGrayishBrown,
                    style = JldTheme.typography.textMedium.copy(fontSize = fontSize16sp),
                )
            }
            // Seeded from the first product only, because remember has no key; the LaunchedEffect
            // below re-syncs it whenever the product changes, and onFavoriteChange updates it
            // locally in between.
            var isFavorite by remember { mutableStateOf(screenResource.product.isFavorite) }
            // Keeps the local favorite flag in sync with the current product.
            LaunchedEffect(key1 = screenResource.product) {
                isFavorite = screenResource.product.isFavorite
            }
            // The favorite control is shown only while the details state is a success, and
            // animates in and out as that state changes.
            AnimatedVisibility(visible = screenResource.productDetailsState.isSuccess()) {
                ProductDetailsFavoriteExtra(
                    screenResource = screenResource,
                    isFavorite = isFavorite,
                    onFavoriteChange = { isFavorite = it },
                )
            }
        }
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        Row {
            Column(modifier = Modifier.weight(1f)) {
                JldText(
                    text = stringResource(id = R.string.label_amount),
                    color = JldTheme.colors.textGrayWarmGray,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                )
                // Starts at 1 and has no key, so the chosen amount survives recomposition and
                // product changes. It is capped by the product quantity and is not passed out of
                // this section.
                var amount by remember { mutableStateOf(1) }
                PlusMinusCounter(
                    value = amount,
                    onValueChange = { amount = it },
                    maxValue = screenResource.product.quantity,
                )
            }
            // Without a capacity the volume column is skipped, so the amount column alone gets the
            // whole row width. A capacity of 50 shows "50 ml".
            if (screenResource.product.capacity != null) {
                Column(modifier = Modifier.weight(1f)) {
                    JldText(
                        text = stringResource(id = R.string.label_volume),
                        color = JldTheme.colors.textGrayWarmGray,
                        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                    )
                    JldText(
                        text = "${screenResource.product.capacity} ml",
                        color = JldTheme.colors.textTan,
                        style = JldTheme.typography.textBold.copy(fontSize = 16.sp),
                    )
                }
            }
        }
    }
}

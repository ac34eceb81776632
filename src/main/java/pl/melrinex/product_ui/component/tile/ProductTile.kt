/*
 * Renders one product as a bordered, clickable tile whose height comes from
 * AspectRatioScaleHeight, with a ConstraintLayout sized to the width and height it hands back. A
 * square web image sits at the top-end corner, a favorite toggle sits at the top-start corner, and
 * the name and price row stack below the image. An availability overlay, a round add-to-cart
 * button and a column of colored labels are placed over the image area. Clicks on the tile, the
 * favorite icon and the cart button each call the matching callback with the product.
 */
package pl.melrinex.product_ui.component.tile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import pl.melrinex.design.redesign.composable.AspectRatioScaleHeight
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.parseColor
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.fontSize12sp
import pl.melrinex.product.product_ui.R
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.component.price.ProductPriceGroupRow

/**
 * Side of the square image in dp; the out-of-stock overlay uses the same width and adds 8dp to its
 * height.
 */
private const val IMAGE_SIZE = 168

@Composable
fun ProductTile(
    product: Product,
    modifier: Modifier = Modifier,
    onProductClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
) {
    // The tile click covers the whole padded area, so taps on the child buttons reach their own
    // handlers, and taps anywhere else open the product.
    AspectRatioScaleHeight(
        modifier = modifier
            .clickable { onProductClick(product) }
            .roundedGrayBorder5dp()
            .padding(dimen8dp),
    ) { boxWidth, boxHeight ->
        ConstraintLayout(modifier = Modifier.size(boxWidth, boxHeight)) {
            // remember has no key, so this flag takes product.isFavorite only when this position
            // first enters composition; passing another product later keeps the earlier flag.
            var isFavorite by remember { mutableStateOf(product.isFavorite) }
            val (image,
                favoriteButton,
                name,
                labels,
                cartButton,
                availability,
                price) = createRefs()
            // Children are drawn in the order they are composed, so later items paint over earlier
            // ones; the overlay covers the image, and the cart button and labels stay above the
            // overlay.
            JldSimpleWebImage(
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }.size(IMAGE_SIZE.dp),
                imageUrl = product.image
            )
            FavoriteIcon(
                modifier = Modifier.constrainAs(favoriteButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                isFavorite = isFavorite,
                onFavoriteChange = {
                    isFavorite = !isFavorite
                    onFavoriteClick(product)
                }
            )
            ProductTileName(
                modifier = Modifier.constrainAs(name) {
                    top.linkTo(image.bottom)
                    absoluteLeft.linkTo(parent.absoluteLeft)
                    absoluteRight.linkTo(parent.absoluteRight)
                    // Fixing the width to boxWidth, with both sides linked, lets the centered text
                    // wrap across the whole tile instead of growing to its own width.
                    width = Dimension.value(boxWidth)
                },
                product = product
            )
            ProductPriceGroupRow(
                modifier = Modifier.constrainAs(price) {
                    top.linkTo(name.bottom)
                    absoluteLeft.linkTo(parent.absoluteLeft)
                    absoluteRight.linkTo(parent.absoluteRight)
                },
                product = product
            )
            // Linked only to the image's top and the parent's left edge, the overlay covers
            // 168x176dp from the tile's left side, with 8dp more height than the image.
            ProductTileAvailability(
                modifier = Modifier
                    .size(
                        width = IMAGE_SIZE.dp,
                        height = IMAGE_SIZE.dp + dimen8dp
                    )
                    .constrainAs(availability) {
                        top.linkTo(image.top)
                        absoluteLeft.linkTo(parent.absoluteLeft)
                    },
                product = product
            )
            ProductTileCartButton(
                modifier = Modifier.constrainAs(cartButton) {
                    bottom.linkTo(image.bottom)
                    absoluteRight.linkTo(image.absoluteRight)
                },
                onClick = { onAddToCartClick(product) }
            )
            // Linking all four sides to the image centers the label column over the image both
            // ways.
            ProductTileLabels(
                modifier = Modifier.constrainAs(labels) {
                    top.linkTo(image.top)
                    absoluteRight.linkTo(image.absoluteRight)
                    absoluteLeft.linkTo(image.absoluteLeft)
                    bottom.linkTo(image.bottom)
                },
                product = product
            )
        }
    }
}

@Composable
private fun ProductTileName(
    product: Product,
    modifier: Modifier,
) {
    // The fixed 50dp height, together with two lines and an ellipsis, keeps the tiles in a grid
    // the same height however long the product name is.
    JldText(
        text = product.name,
        modifier = modifier.height(50.dp),
        color = JldTheme.colors.textBlack,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
    )
}

@Composable
fun ProductTileLabels(
    product: Product,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // An empty label list leaves the Column with no children, so nothing is drawn over the
        // image.
        for (label in product.productLabelList) {
            JldText(
                text = label.name,
                modifier = modifier
                    .background(Color.parseColor(label.color))
                    .padding(horizontal = dimen4dp),
                color = JldTheme.colors.textWhite,
                style = JldTheme.typography.textMedium.copy(fontSize = fontSize12sp),
            )
            // Adds an 8dp gap after every label, including the last one.
            Spacer(modifier = Modifier.padding(bottom = dimen8dp))
        }
    }
}

@Composable
private fun ProductTileCartButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The circle background is drawn behind the icon, and the size makes the button 38dp across.
    JldIconButton(
        onClick = onClick,
        modifier = modifier
            .background(JldTheme.colors.iconTan, CircleShape)
            .size(38.dp),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_add_to_cart),
            contentDescription = null,
        )
    }
}

@Composable
private fun ProductTileAvailability(
    product: Product,
    modifier: Modifier = Modifier,
) {
    // Overlay is only shown for products that are out of stock
    if (product.isAvailableOnStock) return
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // A fill of white at 80% alpha fades whatever lies under the overlay, and the centered red
        // text shows on top of it.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .background(JldTheme.colors.backgroundWhite.copy(alpha = 0.8f))
        )
        JldText(
            text = stringResource(R.string.label_product_temporary_unavailable),
            color = JldTheme.colors.textRed,
            textAlign = TextAlign.Center,
            style = JldTheme.typography.textBold.copy(fontSize = fontSize12sp),
        )
    }
}

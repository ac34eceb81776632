package pl.melrinex.productdetails_ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_ui.component.pack.ProductPackListItem
import pl.melrinex.productdetails_data.domain.ProductDetails
import pl.melrinex.productdetails_ui.ProductDetailsScreenResource
import pl.melrinex.productdetails_ui.R

@Composable
private fun ProductDetailsSummarySection(
    animatedVisibilityScope: AnimatedVisibilityScope,
    resource: ProductDetailsScreenResource,
) {
    Column {
        // Unkeyed remember reads the flag only once, so a product that loads later or changes does
        // not reset the icon; a null product starts it as false.
        var isFavorite by remember { mutableStateOf(resource.product?.isFavorite == true) }
        // The icon appears, animated, only once a product is present.
        AnimatedVisibility(visible = resource.product != null) {
            FavoriteIcon(
                isFavorite = isFavorite,
                isLoggedIn = UserPresence.isLoggedInMemo,
                onFavoriteClick = {
                    // Update the icon immediately, then report the click
                    isFavorite = it
                    resource.onFavoriteClick(resource.product)
                },
            )
        }
    }
}

@Composable
fun ProductDetailsPacksSection(
    productDetails: ProductDetails,
    modifier: Modifier = Modifier,
    onNavigate: (NavDestination) -> Unit,
) {
    // The whole section, label included, is hidden when there are no packs.
    AnimatedVisibility(
        visible = productDetails.hasPacks,
        modifier = modifier,
    ) {
        // A pack lists the sets it belongs to, otherwise the bundle contents are listed
        val labelRes = if (productDetails.isPack) R.string.label_product_in_sets else R.string.label_bundle_contains
        Column {
            JldText(
                text = stringResource(labelRes),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )
            // The top padding gives this empty Spacer its 8dp height.
            Spacer(Modifier.padding(top = dimen8dp))
            productDetails.packs.forEach { product ->
                ProductPackListItem(
                    product,
                    { onNavigate(PrestashopDestination.Product.Details(it)) },
                )
                // This gap follows every item, including the last, leaving 20dp below the list.
                Spacer(Modifier.padding(top = dimen20dp))
            }
        }
    }
}

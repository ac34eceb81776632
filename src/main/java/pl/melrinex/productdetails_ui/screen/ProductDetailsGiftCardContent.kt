/*
 * Builds the gift card variant of the product details screen as one vertically scrolling column.
 * The top part is a padded block with the gallery and a bordered purchase card: name and price, an
 * amount counter, a favourite toggle, two cart buttons and an expandable HTML description. Below
 * it, up to three slider sections for related products, blog categories and videos appear only
 * when their state holds data. All data and actions come from a single
 * ProductDetailsScreenResource. The composables here keep only local UI state: the chosen amount,
 * a favourite flag that updates at once on tap, and the description's expanded flag.
 */
package pl.melrinex.productdetails_ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import de.charlex.compose.HtmlText

import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.PlusMinusCounter
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_ui.component.price.ProductPriceGroupColumn
import pl.melrinex.productdetails_ui.ProductDetailsScreenResource
import pl.melrinex.productdetails_ui.R
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsBlogSlidersSection
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsProductSlidersSection
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsYtLinkSlidersSection

@Composable
fun ProductDetailsGiftCardContent(
    screenResource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier,
    onOpenGallery: () -> Unit,
    onOpenProductVideo: (String) -> Unit,
) {
    // The slider sections further down sit in this outer column, not in the padded inner one, so
    // they are not inset by the dimen20dp padding.
    Column(modifier.verticalScroll(rememberScrollState())) {
        Column(modifier = modifier.padding(dimen20dp)) {
            ProductDetailsGallerySection(
                product = screenResource.product,
                onOpenGallery = onOpenGallery,
                onOpenProductVideo = onOpenProductVideo
            )
            Spacer(Modifier.padding(top = dimen20dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .roundedGrayBorder5dp()
                    .padding(dimen20dp)
            ) {
                // The name takes weight 1f, so it fills whatever width the price group leaves and
                // wraps within it, while the price keeps its natural width at the end of the row.
                Row {
                    JldText(
                        text = screenResource.product.name,
                        modifier = Modifier.weight(1f),
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textBold.copy(
                            fontSize = 16.sp
                        )
                    )

                    ProductPriceGroupColumn(
                        price = screenResource.product.price,
                        discountPrice = screenResource.product.discountPrice,
                        modifier = Modifier
                    )
                }
                Spacer(Modifier.padding(top = dimen20dp))

                // Starts at 1 and is not keyed to the product, so the chosen amount survives a
                // product change. The counter caps it at the product's quantity, and both buttons
                // below add this many.
                val amountState = remember { mutableStateOf(1) }
                Row {
                    // This column and the spacer below both have weight 1f, so they split evenly
                    // the width left after the favourite icon.
                    Column(Modifier.weight(1f)) {
                        JldText(
                            text = stringResource(R.string.label_amount),
                            color = JldTheme.colors.textGrayWarmGray,
                            style = JldTheme.typography.textNormal.copy(
                                fontSize = 16.sp
                            )
                        )

                        PlusMinusCounter(
                            count = amountState.value,
                            onCountChange = { amountState.value = it },
                            max = screenResource.product.quantity
                        )
                    }
                    Spacer(Modifier.weight(1f))

                    // A local copy of the product's favourite flag lets the icon flip as soon as
                    // it is tapped. Because remember has no key, it would otherwise keep an old
                    // value.
                    val isFavouriteState = remember { mutableStateOf(screenResource.product.isFavorite) }
                    // This effect is keyed on the product object, so whenever the resource
                    // supplies a different product instance, the local flag is reset to that
                    // product's isFavorite. Any optimistic value set by a tap is then replaced by
                    // what the product reports.
                    LaunchedEffect(screenResource.product) {
                        isFavouriteState.value = screenResource.product.isFavorite
                    }
                    // The icon is only composed, with an enter and exit animation, while the
                    // details state reports success, so it can't be toggled during loading or
                    // after a failure.
                    AnimatedVisibility(visible = screenResource.productDetailsState.isSuccess) {
                        FavoriteIcon(
                            isFavorite = isFavouriteState.value,
                            showFavorite = UserPresence.isLoggedInMemo
                        ) {
                            // The local flag is set before the resource is told, so the icon
                            // changes without waiting for the resource to deliver an updated
                            // product.
                            isFavouriteState.value = it
                            screenResource.onFavoriteClick(screenResource.product)
                        }
                    }
                }
                Spacer(Modifier.padding(top = dimen20dp))

                // Both buttons read amountState at click time rather than at composition time, so
                // they use the latest counter value. They differ only in which resource method
                // receives that amount.
                JldSecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.label_add_to_cart),
                    onClick = { screenResource.addToCartAndShowRecommended(amountState.value) }
                )
                Spacer(Modifier.padding(top = dimen8dp))

                JldPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.label_buy_now),
                    onClick = { screenResource.addToCartAndGoToCart(amountState.value) }
                )
                Spacer(Modifier.padding(top = dimen8dp))

                ProductDetailsGiftCardInfoSection(screenResource)
            }
        }

        // Each of the three sections is independent: when its state has no data (maybeData is
        // null), that section is simply left out, and the others still render.
        screenResource.productDetailsState.maybeData?.let {
            ProductDetailsProductSlidersSection(
                productDetails = it,
                onFavoriteClick = screenResource.onFavoriteClick,
                onNavigate = screenResource.onNavigate
            )
        }
        // A tapped blog category is turned into a destination built from its id alone.
        screenResource.blogCategoryState.maybeData?.let { data ->
            ProductDetailsBlogSlidersSection(
                blogCategoryList = data,
                onBlogCategoryClick = {
                    screenResource.onNavigate(PrestashopDestination.Blog.CategoryById(it.id))
                }
            )
        }
        // A tapped video opens its link as a web URI, and the "more" action goes to the general
        // Video destination instead of a single video.
        screenResource.ytLinkState.maybeData?.let { data ->
            ProductDetailsYtLinkSlidersSection(
                ytLinkList = data,
                onVideoLinkClick = { screenResource.onNavigate(WebDestination.Uri(it.link)) },
                onMoreVideoClick = { screenResource.onNavigate(PrestashopDestination.Video) }
            )
        }
    }
}

/**
 * Shows the product description in a collapsed or expanded form, with a centred chevron button
 * that switches between them.
 */
@Composable
private fun ProductDetailsGiftCardInfoSection(
    screenResource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        // The section starts collapsed. Because this state is not keyed to the product, a new
        // product keeps whatever expanded or collapsed state was last chosen.
        val showMore = remember { mutableStateOf(false) }

        JldText(stringResource(R.string.label_description))
        Spacer(Modifier.padding(top = dimen8dp))

        // The theme text style is turned into a SpanStyle and underlined, because HtmlText applies
        // urlSpanStyle only to link spans inside the HTML.
        val linkStyle = JldTheme.typography.textNormal.copy(
            color = JldTheme.colors.textTan,
            fontSize = 14.sp
        ).toSpanStyle().copy(
            textDecoration = TextDecoration.Underline
        )
        // When expanded, the full description is shown; otherwise shortDescription is shown. Both
        // branches send a tapped link to onNavigate as a web URI with the same styling.
        if (showMore.value) {
            HtmlText(
                text = screenResource.product.description,
                urlSpanStyle = linkStyle,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                onUriClick = {
                    screenResource.onNavigate(WebDestination.Uri(it))
                }
            )
        } else {
            HtmlText(
                text = screenResource.product.shortDescription,
                urlSpanStyle = linkStyle,
                style = JldTheme.typography.textNormal.copy(fontSize = 14.sp),
                onUriClick = {
                    screenResource.onNavigate(WebDestination.Uri(it))
                }
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Each tap flips showMore, which swaps both the HTML text shown above and the chevron
            // icon.
            JldIconButton(
                onClick = { showMore.value = !showMore.value },
            ) {
                Icon(
                    painter = painterResource(
                        if (showMore.value) {
                            R.drawable.icon_16_chevron_up_default
                        } else {
                            R.drawable.icon_16_chevron_down_default
                        }
                    ),
                    contentDescription = ""
                )
            }
        }
    }
}

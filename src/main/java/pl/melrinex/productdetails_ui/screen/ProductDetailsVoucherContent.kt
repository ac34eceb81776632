/*
 * Renders the product details screen for a voucher product as one vertically scrolling column: an
 * image, a bordered card with name, price, quantity counter, favorite toggle, cart buttons and
 * voucher details, then optional slider sections for related products, blog categories and videos.
 * All data and callbacks come from the ProductDetailsScreenResource passed in. The code here keeps
 * only UI state: the chosen count, the favorite flag and whether the description is expanded. The
 * cart buttons pass the current count to the resource's callbacks. Links, blog categories and
 * videos each build a destination and send it through resource.onNavigate.
 */
package pl.melrinex.productdetails_ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.charlex.compose.HtmlText
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.PlusMinusCounter
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_ui.component.price.ProductPriceGroupColumn
import pl.melrinex.productdetails_ui.ProductDetailsScreenResource
import pl.melrinex.productdetails_ui.R
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsBlogSlidersSection
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsProductSlidersSection
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsYtLinkSlidersSection

@Composable
fun ProductDetailsVoucherContent(
    screenResource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier and the scroll state sit on this outer column, so the card and the
    // slider sections below scroll together as one list.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        // This column and the image below both build on the caller's modifier instead of a fresh
        // Modifier. Whatever the caller passes is therefore applied again at each of these levels.
        Column(
            modifier = modifier.padding(dimen20dp),
        ) {
            // ContentScale.Fit scales the whole image to fit inside the 300dp square, keeping its
            // aspect ratio. The clip rounds the corners by 4dp.
            JldSimpleWebImage(
                imageUrl = screenResource.product.image,
                modifier = modifier
                    .clip(RoundedCornerShape(dimen4dp))
                    .size(300.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.padding(top = dimen20dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .roundedGrayBorder5dp()
                    .padding(dimen20dp),
            ) {
                // The name takes weight 1f, so it fills the width the price column leaves and
                // wraps if needed. The price column keeps its natural width at the end of the row.
                Row {
                    JldText(
                        text = screenResource.product.name,
                        modifier = Modifier.weight(1f),
                        color = JldTheme.colors.textBlack,
                        style = JldTheme.typography.textBold.copy(
                            fontSize = 16.sp,
                        ),
                    )
                    ProductPriceGroupColumn(
                        price = screenResource.product.price,
                        discountPrice = screenResource.product.discountPrice,
                        modifier = Modifier,
                    )
                }
                Spacer(Modifier.padding(top = dimen20dp))
                // Held only in this composition and starts at 1. The counter caps it at the
                // product's quantity, and both buttons below add this many.
                var count by remember { mutableStateOf(1) }
                // The counter column and the spacer both have weight 1f. They split the width left
                // after the favorite icon equally, which pushes the icon to the end of the row.
                Row {
                    Column(modifier = Modifier.weight(1f)) {
                        JldText(
                            text = stringResource(R.string.label_amount),
                            color = JldTheme.colors.textGrayWarmGray,
                            style = JldTheme.typography.textNormal.copy(
                                fontSize = 16.sp,
                            ),
                        )
                        // Each change from the counter is written straight into count, so both
                        // buttons read the latest value when tapped.
                        PlusMinusCounter(
                            count = count,
                            onCountChange = { count = it },
                            max = screenResource.product.quantity,
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // remember has no key, so product.isFavorite is read only on the first
                    // composition. Later product changes reach this flag only through the effect
                    // below.
                    var isFavorite by remember { mutableStateOf(screenResource.product.isFavorite) }
                    // Keep the local favorite flag in sync when the product changes.
                    LaunchedEffect(screenResource.product) {
                        isFavorite = screenResource.product.isFavorite
                    }
                    // The favorite icon is shown, with animation, only while productDetailsState
                    // is a success. Before that, the row holds only the counter and the spacer.
                    AnimatedVisibility(visible = screenResource.productDetailsState.isSuccess) {
                        // Setting the local flag first makes the icon change at once on tap. The
                        // resource callback then gets the product as it was, and the effect above
                        // overwrites the flag when a new product object arrives. showFavorite
                        // depends on UserPresence.isLoggedInMemo.
                        FavoriteIcon(
                            isFavorite = isFavorite,
                            showFavorite = UserPresence.isLoggedInMemo,
                            onFavoriteChange = {
                                isFavorite = it
                                screenResource.onFavoriteClick(screenResource.product)
                            },
                        )
                    }
                }
                Spacer(Modifier.padding(top = dimen20dp))
                // Passes the current count, which starts at 1 if the counter was never touched, to
                // the resource's add-to-cart-and-show-recommended action.
                JldSecondaryButton(
                    text = stringResource(R.string.label_add_to_cart),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { screenResource.addToCartAndShowRecommended(count) },
                )
                Spacer(Modifier.padding(top = dimen8dp))
                // Same count as the secondary button, but calls the action that adds to the cart
                // and goes to the cart.
                JldPrimaryButton(
                    text = stringResource(R.string.label_buy_now),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { screenResource.addToCartAndGoToCart(count) },
                )
                Spacer(Modifier.padding(top = dimen8dp))
                ProductDetailsVoucherInfoSection(
                    screenResource,
                )
            }
        }
        // Each slider section is composed only when its state has data. When maybeData is null,
        // the section is skipped and takes no space.
        screenResource.productDetailsState.maybeData?.let {
            ProductDetailsProductSlidersSection(
                productDetails = it,
                onFavoriteClick = screenResource.onFavoriteClick,
                onNavigate = screenResource.onNavigate,
            )
        }
        // Inside onBlogCategoryClick, it is the clicked category, not the outer list. Its id
        // builds the blog destination.
        screenResource.blogCategoryState.maybeData?.let {
            ProductDetailsBlogSlidersSection(
                blogCategoryList = it,
                onBlogCategoryClick = { screenResource.onNavigate(PrestashopDestination.Blog.CategoryById(it.id)) },
            )
        }
        // Inside onVideoLinkClick, it is the clicked item, and its link becomes a web destination.
        // The "more videos" action always goes to the fixed video destination.
        screenResource.ytLinkState.maybeData?.let {
            ProductDetailsYtLinkSlidersSection(
                ytLinkList = it,
                onVideoLinkClick = { screenResource.onNavigate(WebDestination.Uri(it.link)) },
                onMoreVideoClick = { screenResource.onNavigate(PrestashopDestination.Video) },
            )
        }
    }
}

/**
 * Shows the voucher's labelled fields and a collapsible HTML description. All links open through
 * resource.onNavigate.
 */
@Composable
private fun ProductDetailsVoucherInfoSection(
    resource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // When the product has no voucherData, nothing is drawn here and the column is empty.
        resource.product.voucherData?.let { voucherData ->
            voucherData.getVoucherInfoMap(LocalContext.current).forEach { (type, value) ->
                JldText(
                    text = type,
                    color = JldTheme.colors.textGrayWarmGray,
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                )
                // Each entry is shown as a gray label line followed by its value in bold tan, with
                // 20dp after each pair.
                JldText(
                    text = value,
                    color = JldTheme.colors.textTan,
                    style = JldTheme.typography.textBold.copy(fontSize = 16.sp),
                )
                Spacer(Modifier.padding(top = dimen20dp))
            }
            // The description heading uses JldText's default style, unlike the 16sp labels above.
            JldText(stringResource(R.string.label_description))
            Spacer(Modifier.padding(top = dimen8dp))
            // The expanded flag starts collapsed. It is not keyed to the product, so it keeps its
            // value while this section stays in the composition.
            var isExpandedDescription by remember { mutableStateOf(false) }
            val textStyle = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
            // The link style starts from the normal text style recoloured tan at 14sp. It is
            // converted to a SpanStyle, which is what HtmlText takes for links, and then
            // underlined.
            val textLinkStyles = JldTheme.typography.textNormal
                .copy(color = JldTheme.colors.textTan, fontSize = 14.sp)
                .toSpanStyle()
                .copy(textDecoration = TextDecoration.Underline)
            // Both branches share the same style, link style and link handler. Only the text
            // differs: the full description or the result of getShortDescription.
            if (isExpandedDescription) {
                HtmlText(
                    text = voucherData.description,
                    style = textStyle,
                    textLinkStyles = textLinkStyles,
                    onLinkClick = { resource.onNavigate(WebDestination.Uri(it)) },
                )
            } else {
                HtmlText(
                    text = voucherData.getShortDescription(),
                    style = textStyle,
                    textLinkStyles = textLinkStyles,
                    onLinkClick = { resource.onNavigate(WebDestination.Uri(it)) },
                )
            }
            // The toggle button is centered under the description. Tapping it flips
            // isExpandedDescription, which switches the text above and the icon below.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                JldIconButton(onClick = { isExpandedDescription = !isExpandedDescription }) {
                    Icon(
                        painter =
                            painterResource(
                                if (isExpandedDescription) {
                                    // The chevron points up while the description is expanded and
                                    // down while it is collapsed.
                                    R.drawable.icon_16_chevron_up_default
                                } else {
                                    R.drawable.icon_16_chevron_down_default
                                },
                            ),
                        contentDescription = "",
                    )
                }
            }
        }
    }
}

/*
 * Builds the product details screen in Jetpack Compose from one ProductDetailsScreenResource,
 * which supplies the product, the loaded states for details, blog categories and video links, and
 * the callbacks for navigation, favourites and cart actions. The top-level composable first lays
 * out sections drawn from the product itself, then adds sections that depend on a state only once
 * that state holds data. User actions do not change the product here; they are passed up through
 * the resource's callbacks, mostly as navigation destinations. The only local UI state is a pair
 * of remembered flags: whether the description is expanded and whether the delivery dialog is
 * open.
 */
package pl.melrinex.productdetails_ui.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.WebDestination
import pl.melrinex.design.redesign.composable.ProductAvailability
import pl.melrinex.design.redesign.roundedGrayBorder5dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.productdetails_ui.ProductDetailsScreenResource
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsBlogSlidersSection
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsProductSlidersSection
import pl.melrinex.productdetails_ui.screen.component.ProductDetailsYtLinkSlidersSection
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.store.UserPresence
import pl.melrinex.design.redesign.composable.FavoriteIcon
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.product_ui.component.pack.ProductPackListItem
import pl.melrinex.productdetails_data.domain.ProductDetails
import pl.melrinex.productdetails_ui.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import de.charlex.compose.HtmlText
import pl.melrinex.design.redesign.composable.JldIconButton
import androidx.compose.runtime.MutableState
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import pl.melrinex.base.util.MoneyUtil
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldDialogTypeA
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.product_data.domain.Product

// Main screen content: a scrolling column with the gallery,
// availability, summary, buttons, packs, delivery, info and the sliders.
@Composable
fun ProductDetailsProductContent(
    screenResource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier,
    onOpenGallery: () -> Unit,
    onOpenProductVideo: (String) -> Unit,
) {
    // The whole screen scrolls as one column, so every section below, including the sliders, moves
    // together. The scroll position is remembered only while this composable stays in composition.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // An empty Spacer with top padding acts as a fixed vertical gap. The same pattern
        // separates every section below.
        Spacer(modifier = Modifier.padding(top = dimen20dp))
        Column(modifier = Modifier.padding(horizontal = dimen20dp)) {
            ProductDetailsGallerySection(
                product = screenResource.product,
                onOpenGallery = onOpenGallery,
                onOpenProductVideo = onOpenProductVideo,
            )
            Spacer(modifier = Modifier.padding(top = dimen20dp))
            // Availability is driven only by the product's quantity. It is independent of the
            // details state, so it shows before the details finish loading.
            ProductAvailability(value = screenResource.product.quantity)
            Spacer(modifier = Modifier.padding(top = dimen8dp))
            // Modifier order matters here: the rounded border is applied before the 20dp padding,
            // so the border wraps the padded card rather than sitting inside it.
            Column(modifier = Modifier.fillMaxWidth().roundedGrayBorder5dp().padding(dimen20dp)) {
                ProductDetailsSummarySection(screenResource = screenResource)
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                ProductDetailsProductButtonsSection(resource = screenResource)
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                // The packs section needs the loaded ProductDetails. While the details state has
                // no data, the section is skipped, but the spacers around it still take space.
                screenResource.productDetailsState.maybeData?.let {
                    ProductDetailsPacksSection(
                        productDetails = it,
                        onNavigate = screenResource.onNavigate,
                    )
                }
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                ProductDetailsProductSentInSection()
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                ProductDetailsProductDeliverySection(product = screenResource.product)
                Spacer(modifier = Modifier.padding(top = dimen20dp))
                ProductDetailsProductInfoSection(resource = screenResource)
            }
        }
        // Each slider section renders only when its own state has data. A failed or pending load
        // simply omits that section without showing an error here.
        screenResource.productDetailsState.maybeData?.let {
            ProductDetailsProductSlidersSection(
                productDetails = it,
                onFavoriteClick = screenResource.onFavoriteClick,
                onNavigate = screenResource.onNavigate,
            )
        }
        screenResource.blogCategoryState.maybeData?.let {
            ProductDetailsBlogSlidersSection(
                blogCategoryList = it,
                onBlogCategoryClick = { category ->
                    screenResource.onNavigate(PrestashopDestination.Blog.CategoryById(categoryId = category.id))
                },
            )
        }
        screenResource.ytLinkState.maybeData?.let {
            ProductDetailsYtLinkSlidersSection(
                ytLinkList = it,
                onVideoLinkClick = { link ->
                    screenResource.onNavigate(WebDestination.Uri(uriString = link.link))
                },
                onMoreVideoClick = {
                    screenResource.onNavigate(PrestashopDestination.Video)
                }
            )
        }
    }
}

// The favourite heart beside the manufacturer in the summary; shown to logged-in users only.
@Composable
internal fun ProductDetailsFavoriteExtra(
    screenResource: ProductDetailsScreenResource,
    isFavorite: Boolean,
    onFavoriteChange: (Boolean) -> Unit,
) {
    // isFavorite is owned by the caller, and onFavoriteChange writes the new value back to it. The
    // resource callback receives the whole product rather than the new Boolean, so the caller
    // decides how to persist the toggle.
    FavoriteIcon(
        isFavorite = isFavorite,
        showFavorite = UserPresence.isLoggedInMemo,
        onFavoriteChange = {
            // Update the icon immediately, then report the click
            onFavoriteChange(it)
            screenResource.onFavoriteClick(screenResource.product)
        },
    )
}

/**
 * Lists related packs under a label, with each row navigating to that product's details. The whole
 * block fades in or out when hasPacks changes, so an empty or non-pack product shows nothing.
 */
@Composable
fun ProductDetailsPacksSection(
    productDetails: ProductDetails,
    modifier: Modifier = Modifier,
    onNavigate: (NavDestination) -> Unit,
) {
    AnimatedVisibility(
        visible = productDetails.hasPacks,
        modifier = modifier,
    ) {
        // A pack lists the sets it belongs to, otherwise the bundle contents are listed
        val labelRes = if (productDetails.isPack()) R.string.label_product_in_sets else R.string.label_bundle_contains
        Column {
            JldText(
                text = stringResource(labelRes),
                style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                color = JldTheme.colors.textGrayWarmGray,
            )
            Spacer(Modifier.padding(top = dimen8dp))
            // Every entry is followed by a 20dp spacer, including the last one. The value the row
            // passes back becomes the argument of the product details destination.
            productDetails.packs.forEach { product ->
                ProductPackListItem(
                    product,
                    { onNavigate(PrestashopDestination.Product.Details(it)) },
                )
                Spacer(Modifier.padding(top = dimen20dp))
            }
        }
    }
}

// Shows the short description by default; when expanded, shows the full description and the product info pairs.
@Composable
private fun ProductDetailsProductInfoSection(
    resource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val product = resource.product
        // The expanded flag uses plain remember, so the section starts collapsed each time it
        // enters composition and does not survive recreation.
        val showSummary = remember { mutableStateOf(false) }
        JldText(
            text = stringResource(R.string.label_description),
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
            color = JldTheme.colors.textGrayWarmGray
        )
        Spacer(modifier = Modifier.padding(top = dimen8dp))
        // Link spans inside the HTML reuse the normal text style, recoloured and underlined, so
        // links stand out from body text.
        val linkStyle = JldTheme.typography.textNormal
            .copy(color = JldTheme.colors.textTan, fontSize = 14.sp)
            .toSpanStyle()
            .copy(textDecoration = TextDecoration.Underline)
        val styleSummary = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
        // Expanded shows the full description with the 14sp style. Collapsed shows the short
        // description without passing a style, so it uses HtmlText's default.
        if (showSummary.value) {
            HtmlText(
                text = product.description,
                style = styleSummary,
                urlSpanStyle = linkStyle,
                onUriClick = remember(resource) { {
                    resource.onNavigate(WebDestination.Uri(it))
                } }
            )
        } else {
            HtmlText(
                text = product.shortDescription,
                urlSpanStyle = linkStyle,
                onUriClick = remember(resource) { {
                    resource.onNavigate(WebDestination.Uri(it))
                } }
            )
        }
        if (showSummary.value) {
            // Each pair is rendered as a gray label (first) over a bold tan value (second). An
            // empty list adds nothing under the description.
            product.productInfoPairs.forEach {
                JldText(
                    text = it.first,
                    style = JldTheme.typography.textNormal
                        .copy(fontSize = 16.sp),
                    color = JldTheme.colors.textGrayWarmGray
                )
                JldText(
                    text = it.second,
                    style = JldTheme.typography.textBold
                        .copy(fontSize = 16.sp),
                    color = JldTheme.colors.textTan
                )
                Spacer(modifier = Modifier.padding(top = dimen20dp))
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The single button toggles the flag, and the chevron mirrors it: up while expanded,
            // down while collapsed.
            JldIconButton(onClick = { showSummary.value = !showSummary.value }) {
                Icon(
                    painter = when (showSummary.value) {
                        true -> painterResource(R.drawable.icon_16_chevron_up_default)
                        false -> painterResource(R.drawable.icon_16_chevron_down_default)
                    },
                    contentDescription = ""
                )
            }
        }
    }
}

private fun setProductInfoSectionState(
    infoSectionState: MutableState<Boolean>,
    state: Boolean
) {
    infoSectionState.value = state
}

// Shows add-to-cart and buy-now buttons, or a disabled unavailable button, depending on stock.
@Composable
private fun ProductDetailsProductButtonsSection(
    resource: ProductDetailsScreenResource,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Stock decides the whole block. In-stock products get two actions that both add to the
        // cart and differ only in what follows, showing recommendations or opening the cart.
        // Otherwise a disabled button with no click handler is shown.
        if (resource.product.isAvailableOnStock) {
            // Add to cart
            JldSecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_add_to_cart),
                onClick = {
                    resource.addToCartAndShowRecommended()
                }
            )
            Spacer(modifier = Modifier.padding(top = dimen8dp))
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_buy_now),
                onClick = {
                    resource.addToCartAndGoToCart()
                }
            )
        } else {
            // Product unavailable button
            JldPrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_product_unavailable),
                enabled = false,
            )
        }
    }
}

// Delivery section of the product: a clickable label that opens a dialog
// listing the delivery options with their prices and the free delivery threshold.
@Composable
private fun ProductDetailsProductDeliverySection(
    product: Product,
    modifier: Modifier = Modifier,
) {
    // The section renders nothing unless both the delivery list and the free-delivery threshold
    // are present. The early returns happen before any state is remembered.
    val deliveryInfo = product.productDeliveryInfo ?: return
    val freeDeliveryFrom = product.freeDeliveryFrom ?: return

    // This flag is the only link between the label below and the dialog. The label sets it to
    // true, and the OK button sets it back to false.
    var showDeliveryDialog by remember { mutableStateOf(false) }

    // The dialog is always composed and is shown only while the flag is true. Its title embeds the
    // threshold formatted by MoneyUtil.getPln, and orEmpty keeps the formatting call from
    // receiving null.
    JldDialogTypeA(
        openDialog = showDeliveryDialog,
        title = stringResource(
            id = R.string.label_free_delivery_from,
            MoneyUtil.getPln(freeDeliveryFrom).orEmpty()
        ),
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimen16dp),
                horizontalAlignment = Alignment.Start
            ) {
                // One row per delivery option. The name takes the remaining width through
                // weight(1f), so the price stays right-aligned. An empty list leaves the dialog
                // with only its title and button.
                deliveryInfo.forEach { deliveryInfo ->
                    Row(verticalAlignment = Alignment.Top) {
                        JldText(
                            text = deliveryInfo.name,
                            modifier = Modifier.weight(1f),
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)

                        )
                        // Formatted as other prices are, so in Polish 9.99 shows as "9,99 zł" and
                        // 10.0 as "10 zł".
                        JldText(
                            text = MoneyUtil.requirePln(deliveryInfo.price),
                            color = JldTheme.colors.textBlack,
                            style = JldTheme.typography.textNormal.copy(fontSize = 14.sp)
                        )
                    }
                }
            }
        },
        primaryText = stringResource(id = R.string.label_ok),
        onPrimaryClick = { showDeliveryDialog = false },
    )

    // The label switches on an exact comparison with zero. For example, prices [12.99, 0.0] give
    // the green free-delivery label, while [12.99, 9.99] or an empty list give the tan
    // delivery-info label.
    if (deliveryInfo.any { it.price == 0.0 }) {
        JldText(
            text = stringResource(id = R.string.label_free_delivery),
            modifier = modifier.clickableNoInteraction {
                // Tapping either label opens the same dialog. The no-interaction clickable gives
                // no press feedback.
                showDeliveryDialog = true
            },
            color = JldTheme.colors.textGreen,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
    } else {
        JldText(
            text = stringResource(id = R.string.label_delivery_info),
            modifier = modifier.clickableNoInteraction {
                showDeliveryDialog = true
            },
            color = JldTheme.colors.textTan,
            style = JldTheme.typography.textNormal.copy(fontSize = 16.sp)
        )
    }
}

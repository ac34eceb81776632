package pl.melrinex.productdetails_ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_ui.component.tile.ProductTileLabels
import pl.melrinex.productdetails_ui.R
import pl.melrinex.productdetails_ui.screen.component.ProductDetailGalleryPickerList
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
import pl.melrinex.design.redesign.composable.formatSemiBoldedString

// Gallery section of the product details screen: a column holding a swipeable pager of
// product media, a tile label overlay and, for more than one item, a thumbnail picker.

@Composable
fun ProductDetailsGallerySection(
    product: Product,
    onOpenGallery: () -> Unit,
    onOpenProductVideo: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val mediaList = product.mediaList
        val pagerState = rememberPagerState { mediaList.size }
        Box(contentAlignment = Alignment.TopStart) {
            HorizontalPager(state = pagerState) { index ->
                val media = mediaList[index]
                // Videos open the player, images open the full gallery.
                val onClick = remember(media, onOpenProductVideo, onOpenGallery) {
                    {
                        // The !! relies on isVideo meaning a video URL is present; a video item
                        // without one would throw on tap.
                        if (media.isVideo) onOpenProductVideo(media.video!!) else onOpenGallery()
                    }
                }

                Box(
                    modifier = Modifier.clickableNoInteraction(onClick),
                    contentAlignment = Alignment.Center
                ) {
                    JldSimpleWebImage(
                        media.src,
                        Modifier.size(300.dp),
                        ContentScale.FillWidth
                    )
                    // The play icon is centred over the thumbnail and marks items that open the
                    // player.
                    if (media.isVideo) {
                        val painter = painterResource(R.drawable.icon_64_play)
                        Image(painter, "")
                    }
                }
            }
            // Declared after the pager so the labels draw on top of it, pinned to the top-start
            // corner.
            ProductTileLabels(product)
        }

        // With zero or one item there is nothing to pick, so the spacer and picker are left out.
        if (mediaList.size > 1) {
            Spacer(Modifier.padding(top = dimen10dp))
            val coroutineScope = rememberCoroutineScope()
            // animateScrollToPage suspends, so it runs in the composition's scope and is cancelled
            // when this leaves the screen; remembering keeps the picker's callback stable across
            // recompositions.
            val onPageChange: (Int) -> Unit = remember(coroutineScope, pagerState) {
                { page ->
                    coroutineScope.launch { pagerState.animateScrollToPage(page) }
                }
            }
            // Passing currentPage keeps the picker's selection in step with swipes made on the
            // pager itself.
            ProductDetailGalleryPickerList(
                product.mediaList,
                pagerState.currentPage,
                onPageChange,
                Modifier
            )
        }
    }
}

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
            AnimatedVisibility(visible = screenResource.productDetailsState.isSuccess) {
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
                    count = amount,
                    onCountChange = { amount = it },
                    max = screenResource.product.quantity,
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

/**
 * The caller's modifier applies to the Row, not to the text.
 */
@Composable
internal fun ProductDetailsProductSentInSection(
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier) {
        // Shipping time label with the hours part in semi-bold
        val description = formatSemiBoldedString(
            stringResource(R.string.label_shipping_in_24h), stringResource(R.string.label_hours_24)
        )
        // copy keeps textNormal's other attributes and overrides only the size, so theme changes
        // elsewhere still reach this label.
        JldText(
            text = description,
            style = JldTheme.typography.textNormal.copy(
                fontSize = 16.sp
            ),
            color = JldTheme.colors.textGrayWarmGray
        )
    }
}

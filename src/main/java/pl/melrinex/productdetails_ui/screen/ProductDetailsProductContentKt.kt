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
                        // The !! relies on isVideo() meaning a video URL is present; a video item
                        // without one would throw on tap.
                        if (media.isVideo()) onOpenProductVideo(media.video!!) else onOpenGallery()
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
                    if (media.isVideo()) {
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

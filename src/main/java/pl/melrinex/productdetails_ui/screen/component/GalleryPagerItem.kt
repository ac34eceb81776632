/*
 * Renders one gallery page: the web image at the page index, with a play icon centered over it
 * when the media is a video. Tapping the page runs an OpenProductVideoAction built from the same
 * media and callback.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.product_data.domain.ProductMedia
import pl.melrinex.productdetails_ui.R

internal class GalleryPagerItem(
    private val mediaList: List<ProductMedia>,
    private val onOpenProductVideo: (String) -> Unit,
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // The page must be below mediaList.size or this indexing throws, which holds when the
        // pager's count comes from PageCountProvider over the same list.
        val media = mediaList[page]
        // Keyed on media and callback, so the click action is rebuilt only when either changes,
        // not on every recomposition.
        val onClick = remember(media, onOpenProductVideo) {
            OpenProductVideoAction(
                media = media,
                onOpenProductVideo = onOpenProductVideo,
            )
        }

        Box(
            modifier = Modifier.clickableNoInteraction(onClick),
            contentAlignment = Alignment.Center,
        ) {
            JldSimpleWebImage(
                imageUrl = media.src,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            // Drawn after the image, so the centered Box lays the play icon on top of it.
            if (media.isVideo) {
                Image(
                    painter = painterResource(
                        id = R.drawable.icon_64_play,
                    ),
                    contentDescription = "",
                )
            }
        }
    }
}

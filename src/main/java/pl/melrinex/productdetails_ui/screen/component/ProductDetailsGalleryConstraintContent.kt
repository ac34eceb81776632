/*
 * Composes the gallery inside a ConstraintLayout scope. It places a close button at the top end, a
 * horizontal pager of the product's media in the center and, with more than one item, a picker
 * list along the bottom. The pager's current page drives the picker's selection, and a picker
 * click animates the pager to that page. After each successful composition a side effect snapshots
 * the scope's constraints and publishes them through the shared start and end states or the
 * channel.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductMedia

private class ProductDetailsGalleryConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val onCloseClick: () -> Unit,
    private val product: Product,
    private val onOpenProductVideo: (ProductMedia.Video) -> Unit,
) : () -> Unit {
    @Composable
    override fun invoke() {
        // Written on every composition of this content; the tracker state is shared with whoever
        // created this object.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraints recorded by the previous pass, so the createRefs and constrainAs
        // calls below rebuild them from scratch.
        scope.reset()
        with(scope) {
            // References for the close button, the pager and the picker list; the list reference
            // goes unused when there is one media item.
            val (closeButton, pager, list) = createRefs()
            JldIconButton(
                onCloseClick,
                modifier = Modifier
                    .constrainAs(closeButton, ProductDetailsConstrainTopEnd)
                    .padding(dimen10dp),
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
            val mediaList = product.mediaList
            // The count is read through a lambda from the mediaList of this composition, so an
            // empty list gives zero pages.
            val pagerState = rememberPagerState(
                pageCount = { mediaList.size },
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(pager) { centerTo(parent) },
            ) { index ->
                ProductDetailsGalleryPage(mediaList[index], onOpenProductVideo)
            }

            // Tied to this composition, so scroll animations launched from picker clicks are
            // cancelled when it leaves.
            val coroutineScope = rememberCoroutineScope()

            // With zero or one item there is nothing to pick. With two, the list shows index 0
            // selected until the pager moves, since the pager starts on page 0.
            if (mediaList.size > 1) {
                ProductDetailGalleryPickerList(
                    mediaList = mediaList,
                    selectedIndex = pagerState.currentPage,
                    onMediaClick = { index ->
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    },
                    modifier = Modifier
                        .constrainAs(list) {
                            bottom.linkTo(parent.bottom)
                            centerHorizontallyTo(parent)
                        }
                        .padding(bottom = dimen20dp),
                )
            }
        }
        // Remembered per scope and channel, so one side effect object is reused; it runs after
        // every successful composition and publishes the constraints built above.
        SideEffect(
            remember(scope, channel) {
                ProductDetailsGalleryLayoutSideEffect(scope, start, end, channel)
            },
        )
    }
}

/*
 * Shows a product's media as a full-screen gallery, with a close button pinned to the top end, a
 * horizontal pager with one page per media item, and a row of thumbnails along the bottom when
 * there are two or more items. The pager state links the two views. The thumbnail row reads the
 * pager's current page to choose its highlight, and a thumbnail tap animates the pager to that
 * index. Each page is drawn by the render extension, which gives the page's tap to an
 * OpenProductVideoAction built from the media and the video callback.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.launch
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.icons.JldRedesignIcons
import pl.melrinex.design.redesign.roundedTanBorder5dp
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen2dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductMedia
import pl.melrinex.productdetails_ui.R

@Composable
fun ProductDetailsGalleryBottomSheet(
    product: Product,
    onCloseClick: () -> Unit,
    onOpenProductVideo: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val mediaList = product.mediaList
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // The pickerList reference is created even when the picker is not composed. The pager
        // links to it only under the same size check that composes the picker, so nothing is
        // constrained to a missing child.
        val (closeButton, pager, pickerList) = createRefs()
        JldIconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .constrainAs(closeButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .padding(dimen10dp),
        ) {
            Icon(
                imageVector = JldRedesignIcons.close,
                contentDescription = null,
            )
        }
        // The page count is read from mediaList. With an empty list the count is 0, so pageContent
        // is never called and mediaList[page] cannot go out of range.
        val pagerState = rememberPagerState(
            pageCount = {
                mediaList.size
            },
            initialPage = 0,
        )
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(pager) {
                    width = Dimension.matchParent
                    // Wrap content here is bounded by the links below, so the pager fills at most
                    // the space between the close button and the picker, or the bottom edge without it.
                    height = Dimension.preferredWrapContent
                    top.linkTo(closeButton.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // This condition must match the one guarding the picker below. For example,
                    // with 3 items the pager ends at the thumbnail row's top, and with 1 item
                    // there is no row, so it runs to the parent's bottom.
                    bottom.linkTo(if (mediaList.size > 1) pickerList.top else parent.bottom)
                },
            state = pagerState,
            pageContent = { page ->
                mediaList[page].render(
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    onOpenProductVideo = onOpenProductVideo,
                )
            },
        )
        // animateScrollToPage suspends, so thumbnail taps launch it in this scope. The scope is
        // tied to the composition and is cancelled when the sheet leaves it.
        val scope = rememberCoroutineScope()
        if (mediaList.size > 1) {
            // selectedIndex follows pagerState.currentPage, so swiping the pager moves the
            // thumbnail highlight just as a tap does.
            ProductDetailGalleryPickerList(
                modifier = Modifier
                    .constrainAs(pickerList) {
                        bottom.linkTo(parent.bottom)
                        width = Dimension.matchParent
                        height = Dimension.preferredWrapContent
                    }
                    .padding(bottom = dimen20dp),
                selectedIndex = pagerState.currentPage,
                mediaList = mediaList,
                onMediaClick = { index ->
                    scope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                },
            )
        }
    }
}

/**
 * Holds no selection state of its own. The highlight comes only from selectedIndex, and an index
 * outside the list highlights no thumbnail.
 */
@Composable
fun ProductDetailGalleryPickerList(
    mediaList: List<ProductMedia>,
    selectedIndex: Int,
    onMediaClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = dimen8dp),
    ) {
        // The items have no key, so each thumbnail is identified by its position in mediaList.
        itemsIndexed(mediaList) { index, media ->
            ProductDetailGalleryPickerListItem(
                isSelected = index == selectedIndex,
                onMediaClick = {
                    onMediaClick(index)
                },
                productMedia = media,
            )
        }
    }
}

/**
 * The Box always gets the white background, and the tan rounded border only when the item is
 * selected. Taps are taken by the 48dp image, padding included, rather than by the Box.
 */
@Composable
private fun ProductDetailGalleryPickerListItem(
    productMedia: ProductMedia,
    isSelected: Boolean,
    onMediaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(color = JldTheme.colors.backgroundWhite)
            .let { if (isSelected) it.roundedTanBorder5dp() else it },
        contentAlignment = Alignment.Center,
    ) {
        JldSimpleWebImage(
            productMedia.src,
            modifier = Modifier
                .size(48.dp)
                .padding(dimen2dp)
                .clickable { onMediaClick() },
        )
    }
}

/**
 * One gallery page: the media image, with a play icon over videos; tapping a video opens it.
 */
@Composable
private fun ProductMedia.render(
    modifier: Modifier = Modifier,
    contentScale: ContentScale,
    onOpenProductVideo: (String) -> Unit,
) {
    // Keyed on the media and the callback, so a new action is built only when one of them changes,
    // and clickableNoInteraction receives the same onClick across recompositions.
    val onClick = remember(this, onOpenProductVideo) {
        OpenProductVideoAction(
            media = this,
            onOpenProductVideo = onOpenProductVideo,
        )
    }
    Box(
        modifier = modifier.clickableNoInteraction(onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Only the width is fixed here. The height follows the image and the given contentScale,
        // which the pager passes as Crop.
        JldSimpleWebImage(
            imageUrl = src,
            modifier = Modifier.fillMaxWidth(),
            contentScale = contentScale,
        )
        // The play icon is centred over the image by the Box's contentAlignment and has an empty
        // content description.
        if (isVideo) {
            Image(
                painter = painterResource(id = R.drawable.icon_64_play),
                contentDescription = "",
            )
        }
    }
}

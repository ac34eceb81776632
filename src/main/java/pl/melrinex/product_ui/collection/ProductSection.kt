/*
 * Renders a titled product carousel that shows products in groups of up to two per page, with a
 * dot indicator below and an optional "more" button. The items are grouped by twoElementGroups,
 * and the pager is given many times as many pages as there are groups, so it can be swiped far in
 * either direction. The dot indicator reduces the pager's current page modulo the group count.
 * Both the title and the more button pass the title and the full item list to onMoreProductClick;
 * without that callback, tapping the title does nothing and no more button is shown.
 */
package pl.melrinex.product_ui.collection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import pl.melrinex.core.ext.twoElementGroups
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.composable.CircleIndicator
import pl.melrinex.design.redesign.composable.InfiniteHorizontalPager
import pl.melrinex.design.redesign.composable.JldUnderlineTitle
import pl.melrinex.design.redesign.composable.MoreWithArrow
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.product_data.domain.Product

@Composable
fun ProductSection(
    title: String,
    items: List<Product>,
    onProductClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = dimen20dp),
    onMoreProductClick: ((String, List<Product>) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is always clickable, but when onMoreProductClick is null the tap invokes
        // nothing.
        JldUnderlineTitle(
            text = title,
            modifier = Modifier
                .clickableNoInteraction { onMoreProductClick?.invoke(title, items) }
                .padding(horizontal = dimen20dp)
        )

        Spacer(modifier = Modifier.padding(top = dimen20dp))
        val twoElementGroups = items.twoElementGroups
        // With no items, only the title and spacer render, and the modulo on the current page
        // never runs with a zero divisor.
        if (twoElementGroups.isEmpty()) return@Column
        // For example, 5 products make 3 groups, so there are 900 pages and the pager starts at
        // page 450.
        val pageCount = twoElementGroups.size * 300
        // Start in the middle of the page range so the pager can scroll either way
        val startIndex = pageCount / 2

        val pagerState = rememberPagerState(initialPage = startIndex, pageCount = { pageCount })
        // Page 450 gives 450 % 3 = 0, so the first dot is lit at start, and page 451 lights the
        // second.
        val currentPage = pagerState.currentPage % twoElementGroups.size

        // getOrNull lets a group hold a single product, leaving rightProduct null for an odd item
        // count.
        InfiniteHorizontalPager(
            initialPage = startIndex,
            pageCount = pageCount,
            pagerSize = twoElementGroups.size,
            pagerState = pagerState,
            pageSpacing = dimen20dp,
            contentPadding = contentPadding,
            pageContent = {
                ProductSlide(
                    leftProduct = twoElementGroups[it].getOrNull(0),
                    rightProduct = twoElementGroups[it].getOrNull(1),
                    onProductClick = onProductClick,
                    onFavoriteClick = onFavoriteClick,
                    onAddToCartClick = onAddToCartClick
                )
            }
        )

        Spacer(modifier = Modifier.padding(top = dimen20dp))
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (circle, moreButton) = createRefs()

            CircleIndicator(
                count = twoElementGroups.size,
                currentPage = currentPage,
                modifier = Modifier.constrainAs(circle) {
                    // All four sides are linked to the parent, which centres the indicator in the
                    // row.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
            )

            // The more button is aligned to the parent's end and vertically matched to the
            // indicator's top and bottom.
            onMoreProductClick?.let {
                MoreWithArrow(onClick = { it.invoke(title, items) },
                    modifier = Modifier
                        .constrainAs(moreButton) {
                            top.linkTo(circle.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(circle.bottom)
                        }
                        .padding(end = dimen20dp)
                )
            }
        }
    }
}

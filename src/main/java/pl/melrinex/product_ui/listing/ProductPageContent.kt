/*
 * Renders a paged product listing page, choosing its layout from the paging refresh state. While
 * the first load runs it shows a centered progress indicator, and on error it shows nothing. Once
 * loaded, it treats the first loaded item as the carrier of page-wide data: its facet list drives
 * the filter button and the removable filter chips, and its type picks the header placed above the
 * grid. The grid itself is handed to ProductListingContent with the same paging items, the item
 * callbacks and a full-width header item. Filter taps and chip removals are reported to the caller
 * through callbacks, and the only state kept here is the filter button label.
 */
package pl.melrinex.product_ui.listing

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import de.charlex.compose.HtmlText
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen24dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.fontSize12sp
import pl.melrinex.product_data.domain.CategoryProduct
import pl.melrinex.product_data.domain.Facet
import pl.melrinex.product_data.domain.ManufacturerProduct
import pl.melrinex.product_data.domain.Product
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_data.domain.activeFilters
import pl.melrinex.product_data.domain.updateFacetWithFilter
import pl.melrinex.product_ui.filter.component.ProductFilterChip

/**
 * Only the refresh state decides what is drawn, so loading further pages keeps the loaded layout
 * in place. onRemoveFilter defaults to a no-op, so chips do nothing when the caller omits it.
 */
@Composable
fun ProductPageContent(
    lazyPagingItems: LazyPagingItems<out ProductPaging>,
    onProductClick: (Product) -> Unit,
    onAddToCartClick: (Product) -> Unit,
    onFavoriteClick: (Product) -> Unit,
    onFilterClick: (ProductPaging) -> Unit,
    onRemoveFilter: (List<Facet>) -> Unit = {},
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val loadState = lazyPagingItems.loadState
        val snapshotList = lazyPagingItems.itemSnapshotList
        // Holds a string resource id that starts as label_sorting. remember keeps it across
        // recompositions, and it is reassigned further down once the first item's type and active
        // filters are known.
        val filterButtonLabel = remember {
            mutableStateOf(R.string.label_sorting)
        }

        // The Error branch is empty, so a failed refresh leaves this column blank.
        when (loadState.refresh) {
            is LoadState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    JldContentProgress(isLoading = true)
                }
            }

            is LoadState.Error -> {
            }

            is LoadState.NotLoading -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The first item in the current snapshot stands for the whole page: its facet
                    // list and its subtype are used for the filters and the header. With an empty
                    // snapshot, firstOrNull yields null, so neither the filter area nor the
                    // listing is composed.
                    snapshotList.items.firstOrNull()?.let { product ->
                        val activeFilters = product.facetList.activeFilters
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // onClick passes the first product rather than a tapped one, so the
                            // caller receives the page's facets through it.
                            JldSecondaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = dimen40dp,
                                        end = dimen40dp,
                                        top = dimen24dp,
                                        bottom = dimen8dp
                                    ),
                                text = stringResource(filterButtonLabel.value),
                                iconRes = pl.melrinex.design.R.drawable.icon_20_filters,
                                onClick = {
                                    onFilterClick(product)
                                },
                            )
                            // The chip row is composed only when at least one facet is active. It
                            // scrolls horizontally, so any number of chips stays on a single line.
                            if (activeFilters.isNotEmpty()) {
                                Row(
                                    modifier = Modifier
                                        .horizontalScroll(rememberScrollState())
                                        .padding(
                                            start = dimen40dp,
                                            end = dimen40dp,
                                            top = dimen8dp,
                                            bottom = dimen8dp
                                        ),
                                    horizontalArrangement = Arrangement.spacedBy(dimen8dp),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // Each facet's display name is obtained with this context.
                                    val context = LocalContext.current
                                    // Tapping a chip does not edit the list directly. It makes a
                                    // copy of that facet with active set to false, passes the copy
                                    // to updateFacetWithFilter on the first product's full facet
                                    // list, and hands the resulting list to onRemoveFilter.
                                    activeFilters.forEach { facet ->
                                        ProductFilterChip(
                                            name = facet.getDisplayName(context),
                                            onClick = {
                                                onRemoveFilter(
                                                    product.facetList.updateFacetWithFilter(
                                                        facet.copy(active = false)
                                                    )
                                                )
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        // For example, a CategoryProduct with no active filters gets
                        // label_filters_and_sorting, and one with two active filters gets
                        // label_change_filters. A ManufacturerProduct, or any other type, gets
                        // label_sorting. The button above reads this state, so a changed id makes
                        // it recompose with the new text.
                        filterButtonLabel.value = when (product) {
                            is CategoryProduct -> if (activeFilters.isEmpty()) {
                                pl.melrinex.design.R.string.label_filters_and_sorting
                            } else {
                                pl.melrinex.design.R.string.label_change_filters
                            }

                            else -> pl.melrinex.design.R.string.label_sorting
                        }

                        // The header lambda adds one grid item spanning 2 columns, so the page
                        // header runs across the full width above the products. The caller's
                        // modifier is reused here with fillMaxSize added.
                        ProductListingContent(
                            lazyPagingItems = lazyPagingItems,
                            onProductClick = onProductClick,
                            onAddToCartClick = onAddToCartClick,
                            onFavoriteClick = onFavoriteClick,
                            modifier = modifier.fillMaxSize(),
                            header = {
                                item(
                                    span = { GridItemSpan(2) }
                                ) {
                                    // Any type other than the two handled ones still adds the
                                    // spanning item, but leaves it without content.
                                    when (product) {
                                        is ManufacturerProduct -> {
                                            ProductManufacturerPageHeader(product)
                                        }

                                        is CategoryProduct -> {
                                            ProductCategoryPageHeader(product)
                                        }

                                        else -> {}
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the manufacturer's logo at a fixed 80dp, next to its short description rendered from HTML.
 */
@Composable
private fun ProductManufacturerPageHeader(
    product: ManufacturerProduct,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        JldSimpleWebImage(
            imageUrl = product.logo,
            modifier = Modifier.size(80.dp),
            contentScale = ContentScale.Fit
        )
        // A Spacer padded by 16dp on every side measures 32dp wide, which puts a 32dp gap between
        // the logo and the text.
        Spacer(modifier = Modifier.padding(dimen16dp))
        // weight(1f) lets the text take all the width left after the logo and the gap, so long
        // descriptions wrap instead of widening the row. linkClicked is empty, so tapping a link
        // runs no action here.
        HtmlText(
            modifier = Modifier.weight(1f),
            text = product.shortDescription,
            fontSize = fontSize12sp,
            linkClicked = {},
        )
    }
}

@Composable
private fun ProductCategoryPageHeader(
    product: CategoryProduct,
    modifier: Modifier = Modifier,
) {
    // A blank description, whether empty or only whitespace, returns before any layout, which
    // leaves the header grid item empty.
    if (product.description.isBlank()) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // As in the manufacturer header, the weighted text fills the row width and wraps, and
        // tapped links trigger nothing.
        HtmlText(
            modifier = Modifier.weight(1f),
            text = product.description,
            fontSize = fontSize12sp,
            linkClicked = {},
        )
    }
}

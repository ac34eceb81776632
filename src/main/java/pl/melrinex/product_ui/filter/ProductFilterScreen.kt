/*
 * Shows a full-screen dialog for sorting and filtering a paged product list. One
 * ProductFilterScreenResource, built from the paging items and the save and close callbacks, is
 * shared by every screen in it. ProductFilterScreen hosts a small navigation graph: a main list
 * with the sort picker and a facet summary, plus checkbox and slider editors for a single facet.
 * Picking a facet stores it in the resource's editableFacet before navigating, so the editor reads
 * it from there. Editors return with popBackStack. Sort and filter changes are not kept locally;
 * they leave through onSaveSortOrder and onSaveFacetList.
 */
package pl.melrinex.product_ui.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.LazyPagingItems
import pl.melrinex.design.redesign.clickableNoInteraction
import pl.melrinex.design.redesign.rectangleBlackBorder
import pl.melrinex.design.redesign.rectangleGrayBorder
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.JldPrimaryButton
import pl.melrinex.design.redesign.composable.JldRadioButton
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldSecondaryButton
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeE
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen4dp
import pl.melrinex.design.redesign.theme.dimen8dp
import pl.melrinex.design.redesign.theme.dimen10dp
import pl.melrinex.design.redesign.theme.dimen12dp
import pl.melrinex.design.redesign.theme.dimen16dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen40dp
import pl.melrinex.product_data.domain.Facet
import pl.melrinex.product_data.domain.ProductPaging
import pl.melrinex.product_data.domain.SortOrder
import pl.melrinex.product_data.domain.onlyActive
import pl.melrinex.product_data.domain.updateFacetWithFilter
import pl.melrinex.product_ui.filter.component.ProductFilterChip
import pl.melrinex.product.product_ui.R

/**
 * Entry point that wraps the screen in a dialog. The callbacks go into the resource unchanged, and
 * onClose is also passed straight to the screen for the close icon in its top bar.
 */
@Composable
fun ProductFilterDialog(
    lazyPagingItems: LazyPagingItems<out ProductPaging>,
    onSaveSortOrder: (SortOrder) -> Unit,
    onSaveFacetList: (List<Facet>) -> Unit,
    onClose: () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the dialog take the full window width instead of the
    // platform's narrower default. Back press closes it through onClose, while a tap outside the
    // content does nothing.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        ProductFilterScreen(
            resource = ProductFilterScreenResource(lazyPagingItems, onSaveFacetList, onSaveSortOrder, onClose),
            onClose = onClose,
        )
    }
}

@Composable
private fun ProductFilterScreen(
    resource: ProductFilterScreenResource,
    onClose: () -> Unit,
) {
    // The controller is remembered, so the back stack between the main list and an editor survives
    // recomposition of this screen.
    val navController: NavHostController = rememberNavController()
    JldScaffold(
        topBar = {
            JldTopAppBarTypeE(
                title = stringResource(id = R.string.label_clear_filters),
                iconRes = R.drawable.icon_20_close_white,
                onClick = onClose,
            )
        },
        contentWindowInsets = WindowInsets(0.dp)
    ) {
        // The progress indicator is declared after the NavHost inside a centered Box, so it is
        // drawn over whichever destination is showing.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            NavHost(
                navController = navController,
                startDestination = FilterScreen.Main.route,
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
            ) {
                composable(route = FilterScreen.Main.route) {
                    // A widgetType other than "checkbox" or "slider" matches no branch in the when
                    // below, so tapping such a facet neither stores it nor navigates.
                    ProductFilterMainContent(
                        resource,
                        onModifyFilters = { facet ->
                            when (facet.widgetType) {
                                "checkbox" -> {
                                    // editableFacet must be assigned before navigate. The editor
                                    // destination takes no route argument and finds its facet only
                                    // through the shared resource.
                                    with(resource) {
                                        editableFacet = facet
                                        navController.navigate(FilterScreen.FacetCheckbox.route)
                                    }
                                }
                                "slider" -> {
                                   with(resource) {
                                       editableFacet = facet
                                       navController.navigate(FilterScreen.FacetSlider.route)
                                   }
                                }
                            }
                        },
                    )
                }
                // Both editors receive the same resource and go back by popping the stack rather
                // than navigating forward to Main, so the stack never grows past one editor above
                // the main list.
                composable(route = FilterScreen.FacetCheckbox.route) {
                    ProductFilterCheckboxContent(resource, onBackToMainList = {
                        navController.popBackStack()
                    })
                }
                composable(route = FilterScreen.FacetSlider.route) {
                    ProductFilterSliderContent(resource, onBackToMainList = {
                        navController.popBackStack()
                    })
                }
            }
            // isLoading comes from the resource, so this overlay follows loading state regardless
            // of which route is current.
            JldContentProgress(isLoading = resource.isLoading)
        }
    }
}

@Composable
private fun ProductFilterMainContent(
    resource: ProductFilterScreenResource,
    onModifyFilters: (Facet) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing to show until the paging data is available
    resource.productPaging ?: return

    // The outer column splits the height between a scrolling area and the fixed button block below
    // it.
    Column(
        modifier = modifier,
    ) {
        // weight(1f) gives the scrolling area all height left after the buttons are measured, so
        // the two buttons stay pinned at the bottom while sorting and facets scroll beneath them.
        Column(
            modifier = Modifier
                .padding(start = dimen20dp, top = dimen20dp, end = dimen20dp)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimen20dp),
        ) {
            ProductSortingSection(resource)
            // The divider and the facet list appear only when hasFilters is true; otherwise only
            // the sorting section is shown.
            if (resource.hasFilters) {
                JldDivider()
                ProductFilterSection(resource, onModifyFilters = onModifyFilters)
            }
        }

        Column(
            modifier = Modifier
                .padding(horizontal = dimen40dp, vertical = dimen20dp),
        ) {
            // clearAll is handed over as a method reference, so the reset happens inside the
            // resource and this screen holds no filter state to clear.
            JldSecondaryButton(
                text = stringResource(id = R.string.label_clear_all).uppercase(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimen16dp),
                onClick = resource::clearAll,
            )
            // The label and the count string are joined with a single space. With a label of
            // "Show" and a count string of "(12)", the button reads "Show (12)".
            JldPrimaryButton(
                text = stringResource(id = R.string.label_show_results) + " " + resource.requireProductCountString,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = resource::showResults,
            )
        }
    }
}

@Composable
private fun ProductSortingSection(resource: ProductFilterScreenResource, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        JldText(
            text = stringResource(id = R.string.label_sorting),
            style = JldTheme.typography.textMedium.copy(fontSize = 13.sp),
            color = JldTheme.colors.textGrayGrayishBrown
        )

        // Expanded state uses plain remember, not rememberSaveable, so it starts collapsed again
        // whenever this section re-enters composition.
        val isListExpanded = remember {
            mutableStateOf(false)
        }
        // The same border modifier decorates both the header row and the dropdown list, so the two
        // switch between gray and black together.
        val sortListModifier = when {
            isListExpanded.value -> Modifier.rectangleBlackBorder()
            else -> Modifier.rectangleGrayBorder()
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableNoInteraction {
                    // Each tap on the header flips the flag, opening a closed list or closing an
                    // open one.
                    isListExpanded.value = isListExpanded.value.not()
                }
                .then(sortListModifier)
                .padding(dimen10dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The header shows the sortSelected text from the paging data rather than a locally
            // chosen order, so it changes only after the data reflects a save.
            JldText(
                text = resource.requireProductPaging.sortSelected,
                style = JldTheme.typography.textMedium.copy(fontSize = 13.sp),
                color = JldTheme.colors.textGrayGrayishBrown
            )

            Icon(
                painter = painterResource(
                    when {
                        // The chevron points down while collapsed and up while expanded.
                        isListExpanded.value.not() -> R.drawable.icon_16_chevron_down_default
                        else -> R.drawable.icon_16_chevron_up_default
                    }
                ), contentDescription = null
            )
        }

        Spacer(Modifier.padding(top = dimen4dp))

        // The list animates in and out with the flag. Its content is the sortOrderList from the
        // current paging data.
        AnimatedVisibility(visible = isListExpanded.value) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(sortListModifier)
                    .padding(dimen10dp),
            ) {

                resource.requireProductPaging.sortOrderList.forEach { sortOrder ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection comes from each order's current flag, not from a local tap.
                        // Clicking collapses the list first and then saves the order; the radio
                        // marks the new order only once updated data arrives.
                        JldRadioButton(
                            selected = sortOrder.current,
                            onClick = {
                                isListExpanded.value = false
                                resource.onSaveSortOrder(sortOrder)
                            },
                            selectedColor = JldTheme.colors.radioButtonSelectedBlack
                        )
                        JldText(
                            text = sortOrder.label,
                            modifier = Modifier.padding(start = dimen10dp),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ProductFilterSection(
    resource: ProductFilterScreenResource,
    onModifyFilters: (Facet) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(dimen20dp)) {
        JldText(
            text = stringResource(id = R.string.label_filtering),
            style = JldTheme.typography.textMedium.copy(fontSize = 13.sp),
            color = JldTheme.colors.textGrayGrayishBrown
        )
        // One row per facet in requireFacetList; a click forwards that facet to the caller, which
        // decides by widgetType where to go.
        resource.requireFacetList.forEach { facet ->
            ProductFilterListItem(
                resource = resource,
                facet = facet,
                onFacetClick = { onModifyFilters(facet) }
            )
        }
    }
}

@Composable
private fun ProductFilterListItem(
    resource: ProductFilterScreenResource,
    facet: Facet,
    onFacetClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // The whole header row is clickable, so tapping the label or the chevron opens the facet.
        Row(
            modifier = Modifier
                .clickableNoInteraction(onClick = onFacetClick)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            JldText(
                text = facet.label,
            )
            Icon(
                painter = painterResource(R.drawable.icon_16_chevron_right_default),
                contentDescription = null
            )
        }

        Spacer(Modifier.padding(top = dimen12dp))

        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(dimen8dp),
            verticalAlignment = Alignment.Top
        ) {
            // The context is read once per row and reused by every chip to resolve filter display
            // names.
            val context = LocalContext.current
            // Only active filters produce chips, so a facet with none shows an empty scroll row
            // between its spacers.
            facet.filters.onlyActive.forEach { filter ->
                val displayName = filter.getDisplayName(context)
                // Removing a chip saves a whole new facet list. updateFacetWithFilter gets a copy
                // of this filter with active = false, and the result goes to onSaveFacetList; no
                // local state changes here.
                ProductFilterChip(name = displayName, onClick = {
                    resource.onSaveFacetList(
                        resource.requireFacetList.updateFacetWithFilter(
                            filter.copy(active = false)
                        )
                    )
                })
            }
        }

        Spacer(Modifier.padding(top = dimen12dp))
        JldDivider()
    }
}

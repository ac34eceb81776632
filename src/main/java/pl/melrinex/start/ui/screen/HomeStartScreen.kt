/*
 * Hosts the home start flow. It collects the view model's state, loading flag, error and paged
 * product listing, then switches between a main screen and a per-brand product list through a
 * nested NavHost. Both destinations share one set of paging items, so the brand list and its
 * filter dialog work on the same listing. Listing changes reach the list only through the keyed
 * refresh effect.
 */
package pl.melrinex.start.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.paging.compose.collectAsLazyPagingItems
import pl.melrinex.design.redesign.composable.JldGenericErrorDialog
import pl.melrinex.product_ui.filter.ProductFilterDialog
import pl.melrinex.start.ui.HomeStartUiEvent
import pl.melrinex.start.ui.HomeStartViewModel

@Composable
internal fun HomeStartScreen(
    model: HomeStartViewModel = hiltViewModel()
) {
    val uiState = model.uiState.collectAsState()
    val isLoading = model.isLoading.collectAsState()
    val error = model.error.collectAsState()

    val items = model.productListingFlow.collectAsLazyPagingItems()

    // Keyed on the listing params, so each change restarts the effect and refreshes the paged
    // items from their first page. Re-emitting equal params does not refresh.
    LaunchedEffect(uiState.value.listingParams) {
        items.refresh()
    }

    JldGenericErrorDialog(error.value)

    // The controller is remembered, so the back stack survives recomposition.
    val controller = rememberNavController()
    NavHost(controller, HomeStartNav.startNav) {

        composable<HomeStartNav.Main> {
            HomeStartMainScreen(
                uiState = uiState.value,
                isLoading = isLoading.value,
                onUiEvent = model::onUiEvent,
                onNavigateToBrandProducts = {
                    controller.navigate(HomeStartNav.BrandProducts(it.name))
                },
            )
        }

        composable<HomeStartNav.BrandProducts> { entry ->
            val showFilterDialog = remember { mutableStateOf(false) }
            // The brand name comes from the typed route that the main screen's click pushed.
            val route = entry.toRoute<HomeStartNav.BrandProducts>()

            if (showFilterDialog.value) {
                // A sort change updates the listing params; the list reloads through the keyed
                // effect above.
                ProductFilterDialog(
                    items,
                    onSaveSortOrder = { sortOrder ->
                        model.onUiEvent(HomeStartUiEvent.UpdateListingParams(model.listingParamsFlow.value.updated(newSortOrder = sortOrder)))
                    },
                    onSaveFacetList = {  },
                    onClose = { showFilterDialog.value = false }
                )
            }

            // The dialog flag is remembered inside this destination, so it starts closed each time
            // the brand list is entered.
            HomeStartBrandProductListScreen(
                selectedBrandName = route.brandName,
                lazyPagingItems = items,
                onUiEvent = model::onUiEvent,
                onFilterClick = { showFilterDialog.value = true },
            )
        }

    }
}

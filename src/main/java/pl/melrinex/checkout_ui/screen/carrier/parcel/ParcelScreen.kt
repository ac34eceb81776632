/*
 * Builds the parcel-locker picker. The public composable collects the checkout and parcel
 * view-model flows, bundles them with callbacks into a ParcelResource, and passes that resource to
 * a private scaffold that has a top bar and a loading overlay. Inside, a search bar drives a
 * nested navigation host, which switches between a list/map view based on location, a map-only
 * view and a search screen. The start destination is picked from the context. Choosing a locker
 * stores it on the checkout view model as parcelToEdit and then closes the screen.
 */
package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import pl.melrinex.checkout_ui.CheckoutViewModel
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldOvalTabRow
import pl.melrinex.design.redesign.composable.JldScaffold
import pl.melrinex.design.redesign.composable.JldTopAppBarTypeA

@Composable
internal fun ParcelScreen(
    checkoutViewModel: CheckoutViewModel,
    parcelViewModel: ParcelViewModel = hiltViewModel(),
    onClose: () -> Unit,
) {
    val checkoutState by checkoutViewModel.checkoutFlow.collectAsState()
    val parcelLockerListState by parcelViewModel.parcelLockerListFlow.collectAsState()
    val parcelLockerMapState by parcelViewModel.parcelLockerMapFlow.collectAsState()
    val parcelLockerSearchState by parcelViewModel.parcelLockerSearchFlow.collectAsState()
    // All flows are collected before the early return below, so they keep being observed while
    // checkout data is still missing.
    val currentLocationState by parcelViewModel.currentLocation.collectAsState()

    // Nothing is drawn until checkout data exists; the screen stays empty for any recomposition
    // where maybeData is null.
    val checkout = checkoutState.maybeData ?: return
    // The query is read as a plain view-model property, not collected from a flow like the other
    // state.
    val searchQuery = parcelViewModel.searchQuery

    ParcelScreen(
        ParcelResource(
            checkout = checkout,
            listResult = parcelLockerListState,
            mapResult = parcelLockerMapState,
            searchResult = parcelLockerSearchState,
            locationResult = currentLocationState,
            searchQuery = searchQuery,
            onSearchQueryChanged = { parcelViewModel.fetchForSearchQuery(it) },
            onFetchParcelList = parcelViewModel::fetchForLocation,
            onParcelSelected = { parcelLocker ->
                checkoutViewModel.parcelToEdit = parcelLocker
                onClose.invoke()
            },
            onFetchParcelMap = parcelViewModel::fetchForMap
        ),
        onBackPressed = onClose,
    )
}

@Composable
private fun ParcelScreen(resource: ParcelResource, onBackPressed: () -> Unit) {
    JldScaffold(topBar = {
        Column {
            JldTopAppBarTypeA(
                title = stringResource(id = R.string.label_select_parcel_locker),
                customOnBackClick = onBackPressed
            )
        }
    }, content = { contentPadding ->
        Box(contentAlignment = Alignment.Center) {
            ParcelContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                resource = resource,
            )
            // Drawn after the content in the same centered Box, so the progress indicator sits on
            // top of it whenever shouldShowLoader is true.
            JldContentProgress(
                isLoading = resource.shouldShowLoader,
            )
        }
    })
}

@Composable
private fun ParcelContent(resource: ParcelResource, modifier: Modifier) {
    Column(modifier = modifier) {
        val context = LocalContext.current
        // The start route is chosen again on each recomposition; the focus handler below also pops
        // back to this route.
        val startDestination = ParcelNav.getStartDestination(context)

        val navController = rememberNavController()

        // Cancel clears the query through the same change callback. Gaining focus opens the Search
        // route. Losing focus pops back to the start destination with inclusive false, so the
        // start screen itself stays on the stack.
        ParcelTopAppBar(
            searchQuery = resource.searchQuery,
            onSearchQueryChanged = resource.onSearchQueryChanged,
            onCancel = { resource.onSearchQueryChanged("") },
            onFocus = {
                if (it) navController.navigate(ParcelNav.Search.route) else navController.popBackStack(
                    route = startDestination.route, inclusive = false
                )
            }
        )

        NavHost(
            navController = navController, startDestination = startDestination.route,
        ) {
            composable(route = ParcelNav.Location.route) { ParcelLocationContent(resource) }
            composable(route = ParcelNav.NoLocation.route) { ParcelNoLocationContent(resource) }
            composable(route = ParcelNav.Search.route) { ParcelSearchScreen(resource) }
        }
    }
}

@Composable
private fun ParcelLocationContent(
    resource: ParcelResource,
    modifier: Modifier = Modifier
) {
    // Keyed on locationResult, so the effect restarts whenever the location result changes. It
    // fetches the list only on success; a pending or failed result triggers nothing.
    LaunchedEffect(key1 = resource.locationResult) {
        if (resource.locationResult.isSuccess) {
            resource.onFetchParcelList()
        }
    }
    ConstraintLayout(modifier.fillMaxSize()) {
        val (tabRow, content) = createRefs()

        // Index 0 selects the list and any other value selects the map. It is held with remember,
        // not rememberSaveable.
        val currentSelection = remember { mutableStateOf(0) }
        val tabTitles = listOf(
            stringResource(id = R.string.label_list),
            stringResource(id = R.string.label_map)
        )

        when (currentSelection.value) {
            // The list is linked below the tab row with 32dp of extra top padding, so it never
            // sits under the tabs.
            0 -> ParcelListScreen(
                parcelResource = resource,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .constrainAs(content) {
                        top.linkTo(tabRow.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.matchParent
                        height = Dimension.fillToConstraints
                    },
            )
            else -> ParcelMapScreen(
                parcelResource = resource,
                modifier = Modifier.constrainAs(content) {
                    // The map is linked to the parent's top, not to the tab row, so it fills the
                    // whole area and the tab row drawn afterwards floats over it.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )
        }

        // The row is handed the MutableState itself rather than its value, and is composed last so
        // it renders above the map.
        JldOvalTabRow(
            currentSelection,
            tabTitles,
            Modifier.constrainAs(tabRow) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }.padding(start = 20.dp, top = 20.dp, end = 20.dp)
        )
    }
}

@Composable
private fun ParcelNoLocationContent(
    resource: ParcelResource,
) {
    // The no-location route shows only the map, with no tab row and no list fetch triggered by
    // location.
    ParcelMapScreen(parcelResource = resource, modifier = Modifier)
}

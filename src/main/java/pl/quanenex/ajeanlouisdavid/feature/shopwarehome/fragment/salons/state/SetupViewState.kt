/*
 * Wires up the salons fragment's views when this state is applied. Search focus is reported to the
 * fragment's viewModel, the cancel button switches the fragment to HandleCancelState, the cart
 * icon navigates to the cart, and the compose view is filled with the themed salon screen.
 * ShopWareSalonContent then chooses between the map, the location list and the city list from the
 * tab selection and the current location held by shopWareSalonViewModel.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.melrinex.base.navigator.PrestashopDestination
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.redesign.composable.JldOvalTabRow
import pl.melrinex.design.redesign.theme.MelriNexTheme
import pl.melrinex.reservation.salon.home.ShopWareSalonViewModel
import pl.melrinex.reservation.salon.home.screen.ShopWareSalonCityListScreen
import pl.melrinex.reservation.salon.home.screen.ShopWareSalonLocationListScreen
import pl.melrinex.reservation.salon.home.screen.ShopWareSalonMapScreen
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.salons.ShopWareSalonsFragment

internal class SetupViewState : AbstractShopWareSalonsFragmentState() {
    override fun onAppliedState(stateContext: ShopWareSalonsFragment) {
        super.onAppliedState(stateContext)

        // Focus changes go through the view model, whose observer applies HandleFocusChangeState.
        stateContext.searchEditText?.setOnFocusChangeListener { _, hasFocus ->
            stateContext.viewModel.updateSearchQueryFocus(hasFocus)
        }

        // Like the other views, searchCancel may be null, and then no listener is set.
        stateContext.searchCancel?.setOnClickListener {
            stateContext.setState(HandleCancelState())
        }

        stateContext.cartIcon?.setOnClickListener {
            stateContext.navigator.navigateTo(PrestashopDestination.Cart)
        }

        stateContext.composeView?.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view merely leaves the window, so the content survives detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MelriNexTheme {
                    ShopWareSalonContent(stateContext.shopWareSalonViewModel, stateContext.navigator)
                }
            }
        }
    }
}

/**
 * Tab 0 lists the salons, by distance once a location is known and by city before that; tab 1
 * shows them on the map.
 */
@Composable
private fun ShopWareSalonContent(viewModel: ShopWareSalonViewModel, navigator: Navigator) {
    // remember keeps the tab only across recompositions, not across configuration changes;
    // JldOvalTabRow receives the MutableState itself, so it can change the selection.
    val selectedTab = remember { mutableStateOf(0) }
    // Reading the collected state makes this composable recompose whenever currentLocation emits;
    // a null maybeData counts as no location yet.
    val hasLocation = viewModel.currentLocation.collectAsState().value.maybeData != null
    Column(modifier = Modifier.fillMaxSize()) {
        JldOvalTabRow(
            tabIndex = selectedTab,
            tabData = listOf(stringResource(R.string.label_list), stringResource(R.string.label_map)),
            modifier = Modifier.padding(top = 20.dp, start = 20.dp, end = 20.dp)
        )
        // weight(1f) gives the chosen screen all the height left under the tab row.
        val contentModifier = Modifier.weight(1f)
        // Branches are checked in order, so the map tab wins over hasLocation; both list screens
        // get the same extra padding and the map gets none.
        when {
            selectedTab.value == 1 -> ShopWareSalonMapScreen(viewModel, navigator, contentModifier)
            hasLocation -> ShopWareSalonLocationListScreen(
                viewModel, navigator, contentModifier.padding(top = 32.dp, start = 16.dp, end = 16.dp)
            )
            else -> ShopWareSalonCityListScreen(
                viewModel, navigator, contentModifier.padding(top = 32.dp, start = 16.dp, end = 16.dp)
            )
        }
    }
}

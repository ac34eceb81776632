/*
 * Turns each navigation destination from the flow into the bottom-navigation entry with the same
 * route and reports it to the UI as an update event.
 */
package pl.melrinex.home.ui

import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.FlowCollector
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry

internal class HomeScreenEntryCollector(
    private val uiState: HomeUIState,
    private val onUiEvent: (HomeUiEvent) -> Unit,
) : FlowCollector<NavDestination> {
    override suspend fun emit(value: NavDestination) {
        // first throws NoSuchElementException when no entry matches, so every emitted destination
        // must have a matching bottom-nav entry.
        uiState.bottomNavEntries.first { homeScreenEntry: HomeScreenEntry ->
            homeScreenEntry.isSameRouteAsNavDestination(value)
        }.also { homeScreenEntry ->
            onUiEvent(HomeUiEvent.UpdateCurrentHomeScreenEntry(homeScreenEntry))
        }
    }
}

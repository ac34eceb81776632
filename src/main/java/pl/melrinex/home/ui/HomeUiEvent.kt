/*
 * Lists the actions the home screen can send: ending the tutorial, moving to the next tab,
 * selecting a tab, and navigating to a destination.
 */
package pl.melrinex.home.ui

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.home.domain.HomeScreenEntry

sealed interface HomeUiEvent {
    data object FinishTutorial : HomeUiEvent

    data object NavigateToNextItem : HomeUiEvent

    data class UpdateCurrentHomeScreenEntry(val screenEntry: HomeScreenEntry) : HomeUiEvent

    data class Navigate(val destination: NavDestination) : HomeUiEvent
}

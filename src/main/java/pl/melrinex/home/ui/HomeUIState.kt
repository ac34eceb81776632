/*
 * Holds one immutable snapshot of the home screen: brand, selected and start tabs, tab list,
 * counters, and the tutorial and onboarding flags.
 */
package pl.melrinex.home.ui

import pl.melrinex.base.navigator.home.domain.HomeScreenEntry
import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.core.env.CoreBrand

/**
 * getNextEntry adds one to the index of the matching route, so a route missing from the list
 * (index -1) gives the first tab.
 */
data class HomeUIState(
    val coreConfigBrand: CoreBrand,
    val currentEntry: HomeScreenEntry,
    val startEntry: HomeScreenEntry,
    val bottomNavEntries: List<HomeScreenEntry>,
    val counterData: CounterUseCase.Data,
    val canShowTutorial: Boolean,
    val showOnboarding: Boolean
) {
    // Entry following the current one, matched by route
    fun getNextEntry(): HomeScreenEntry =
        bottomNavEntries[bottomNavEntries.indexOfFirst { it.route == currentEntry.route } + 1]
}

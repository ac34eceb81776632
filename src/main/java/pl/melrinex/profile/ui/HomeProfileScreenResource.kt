/*
 * Bundles what the home profile screen shows, meaning counter data, app version and entries, with
 * the entry click callback.
 */
package pl.melrinex.profile.ui

import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.profile.domain.ProfileEntry

internal data class HomeProfileScreenResource(
    val counter: CounterUseCase.Data,
    val appVersion: String,
    val profileEntryList: List<ProfileEntry>,
    val onProfileEntryClick: (ProfileEntry) -> Unit,
)

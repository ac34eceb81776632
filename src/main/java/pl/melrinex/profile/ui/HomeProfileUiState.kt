/*
 * State the home profile screen renders: counter and entries have defaults, while the version text
 * and the debug flag are required.
 */
package pl.melrinex.profile.ui

import pl.melrinex.cache.usecase.CounterUseCase
import pl.melrinex.profile.domain.ProfileEntry

data class HomeProfileUiState(
    val counter: CounterUseCase.Data = CounterUseCase.Data(),
    val profileEntries: List<ProfileEntry> = emptyList(),
    val appVersion: String,
    val enableDebugSettings: Boolean
)

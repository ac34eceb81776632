/*
 * Events the profile screen emits; a click carries the chosen entry.
 */
package pl.melrinex.profile.ui

import pl.melrinex.profile.domain.ProfileEntry

sealed interface HomeProfileUiEvent {
    data class OnEntryClick(val entry: ProfileEntry) : HomeProfileUiEvent
}

/*
 * Renders one profile entry row of a lazy list. It takes the entry at the given index and looks up
 * its counter in the UI state. It then draws the row with a click that sends an entry-click event
 * for that entry.
 */
package pl.melrinex.profile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.melrinex.profile.domain.ProfileEntry

class HomeProfileEntryItemContent(
    private val items: List<ProfileEntry>,
    private val uiState: HomeProfileUiState,
    private val onUiEvent: (HomeProfileUiEvent) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        // Only messages, favorite products and vouchers carry counters, and every other entry
        // shows 0.
        val counter = when (item) {
            ProfileEntry.MESSAGE -> uiState.counter.counterMessages
            ProfileEntry.FAVORITE_PRODUCT -> uiState.counter.counterFavorites
            ProfileEntry.MY_VOUCHERS -> uiState.counter.counterActiveVouchers
            else -> 0
        }

        // Keyed on the handler and the entry's ordinal, the same click lambda is reused across
        // recompositions until either one changes.
        val onClick = remember(onUiEvent, item.ordinal) {
            { onUiEvent(HomeProfileUiEvent.OnEntryClick(item)) }
        }

        HomeProfileEntryListItem(
            item,
            counter,
            Modifier.clickable(onClick = onClick)
        )
    }
}

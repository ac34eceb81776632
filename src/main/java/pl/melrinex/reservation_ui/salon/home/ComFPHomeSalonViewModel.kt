/*
 * Takes search text typed on the salon home screen, writes it into the current UI state, and sends
 * it through a flow that waits for a typing pause and passes on only texts of three or more
 * characters.
 */
package pl.melrinex.reservation_ui.salon.home

import androidx.lifecycle.viewModelScope

import jakarta.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter

import pl.melrinex.core.viewmodel.StateViewModel

class ComFPHomeSalonViewModel @Inject constructor() : StateViewModel<ComFPHomeSalonUiState>(
    initUiState = ComFPHomeSalonUiState(),
) {

    /**
     * Backed by a state flow, so tryEmit never suspends and collectors see only the latest text.
     */
    private val searchFlow: MutableSharedFlow<String> = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // The initial empty text fails the length filter; typing "a", "ab", "abc" within 500
            // ms yields one call with "abc".
            searchFlow
                .debounce { DEBOUNCE_TIME }
                .filter { it.length >= MINIMAL_CHAR_COUNT }
                .collect { searchText ->
                    handleDebouncedSearchText(searchText)
                }
        }
    }

    fun onEvent(event: ComFPHomeSalonEvent) {
        when (event) {
            is ComFPHomeSalonEvent.OnSearchTextChange -> {
                searchFlow.tryEmit(event.value)
                uiState.value.searchText = event.value
            }
        }
    }

    private fun handleDebouncedSearchText(searchText: String) {

    }

    companion object {
        private const val DEBOUNCE_TIME = 500L
        private const val MINIMAL_CHAR_COUNT = 3
    }
}

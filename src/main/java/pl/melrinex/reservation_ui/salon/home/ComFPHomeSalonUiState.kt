/*
 * Holds the salon search text in Compose MutableState, so composables that read searchText
 * recompose when it is set; the no-arg constructor starts with an empty query.
 */
package pl.melrinex.reservation_ui.salon.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class ComFPHomeSalonUiState(
    private val searchTextState: MutableState<String>,
) {
    constructor() : this(
        searchTextState = mutableStateOf(""),
    )

    /**
     * Reads and writes go through searchTextState, and copy() passes that same MutableState
     * reference along, so copies share one search text.
     */
    var searchText by searchTextState

    fun onSearchTextChange(value: String) {
        searchText = value
    }

    companion object {
        private const val DEBOUNCE_TIME = 500L
        private const val MINIMAL_CHAR_COUNT = 3
    }
}

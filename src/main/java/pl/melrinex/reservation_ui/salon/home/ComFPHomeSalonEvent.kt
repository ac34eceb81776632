/*
 * Events from the salon home screen; the only one carries the new search text.
 */
package pl.melrinex.reservation_ui.salon.home

sealed interface ComFPHomeSalonEvent {
    data class OnSearchTextChange(val value: String) : ComFPHomeSalonEvent
}

/*
 * Sealed root type for the start screen's UI events, which are passed to onUIEvent.
 */
package pl.melrinex.start_ui.ui

sealed interface ComFPHomeStartUIEvent

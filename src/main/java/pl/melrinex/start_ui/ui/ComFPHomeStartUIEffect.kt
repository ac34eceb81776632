/*
 * Closed set of one-off effects for the start screen; only None is defined.
 */
package pl.melrinex.start_ui.ui

sealed interface ComFPHomeStartUIEffect {
	data object None : ComFPHomeStartUIEffect
}

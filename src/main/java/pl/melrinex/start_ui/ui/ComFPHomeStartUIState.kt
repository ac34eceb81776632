/*
 * Start-screen state that holds only a Unit placeholder, so all instances are equal.
 */
package pl.melrinex.start_ui.ui

data class ComFPHomeStartUIState(
	val placeholder: Unit = Unit
)

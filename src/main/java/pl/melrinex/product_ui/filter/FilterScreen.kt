/*
 * Closed set of filter navigation destinations, each carrying its route string.
 */
package pl.melrinex.product_ui.filter

sealed class FilterScreen(val route: String) {
    object Main : FilterScreen("filterMain")
    object FacetSlider : FilterScreen("filterSlider")
    object FacetCheckbox : FilterScreen("filterCheckbox")
}

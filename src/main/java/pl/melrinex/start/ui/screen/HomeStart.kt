/*
 * Defines the two start-screen destinations, each identified by a fixed route string.
 */
package pl.melrinex.start.ui.screen

sealed class HomeStart(val route: String) {

    object Main : HomeStart("homeStartMain")

    object BrandProducts : HomeStart("homeStartBrand")
}

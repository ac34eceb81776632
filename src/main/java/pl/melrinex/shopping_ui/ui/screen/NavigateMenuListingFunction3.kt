/*
 * Gives screens a four-argument callback that forwards its strings, the last one possibly null, to
 * navigateMenuListing on the held controller.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class NavigateMenuListingFunction3(
    private val navController: NavHostController
) : (String, String, String, String?) -> Unit {
    override fun invoke(first: String, second: String, third: String, fourth: String?) {
        navController.navigateMenuListing(first, second, third, fourth)
    }
}

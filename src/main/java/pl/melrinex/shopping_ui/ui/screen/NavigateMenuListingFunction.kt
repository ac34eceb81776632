/*
 * Turns the menu listing navigation call into a four-argument callback bound to one
 * NavHostController.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class NavigateMenuListingFunction(
    private val navController: NavHostController
) : (String, String, String, String?) -> Unit {
    /**
     * The first three strings are required, and the fourth is nullable; all four are passed on in
     * the same order.
     */
    override fun invoke(first: String, second: String, third: String, fourth: String?) {
        navController.navigateMenuListing(first, second, third, fourth)
    }
}

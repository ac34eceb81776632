/*
 * Wraps navigateMenuListing on a held NavHostController as a (String, String, String, String?) ->
 * Unit callback for screens.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class NavigateMenuListingFunction2(
    private val navController: NavHostController
) : (String, String, String, String?) -> Unit {
    /**
     * Arguments keep their order, and a null fourth value is forwarded as null.
     */
    override fun invoke(first: String, second: String, third: String, fourth: String?) {
        navController.navigateMenuListing(first, second, third, fourth)
    }
}

/*
 * Binds top bar listing navigation to a NavHostController and exposes it as a two-string callback
 * that keeps its arguments in order.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class NavigateTopBarListingFunction(
    private val navController: NavHostController
) : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
        navController.navigateTopBarListing(first, second)
    }
}

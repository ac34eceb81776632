/*
 * Binds column navigation to one NavHostController and exposes it as a (String) -> Unit callback.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class NavigateColumnFunction(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(column: String) {
        navController.navigateColumn(column)
    }
}

/*
 * Exposes popBackStack on one NavHostController as a () -> Unit callback for screens.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class PopBackStackFunction2(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

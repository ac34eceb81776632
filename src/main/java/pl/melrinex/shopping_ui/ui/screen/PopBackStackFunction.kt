/*
 * Gives screens a no-argument back callback that pops the held controller's back stack.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class PopBackStackFunction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/*
 * Wraps the held controller's back stack pop in a no-argument callback that a screen can store.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class PopBackStackFunction3(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/*
 * Provides a no-argument callback that delegates to the held controller's popToMenu call.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class PopToMenuFunction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popToMenu()
    }
}

/*
 * Exposes element navigation as a (String) -> Unit callback that passes the element string
 * unchanged to the controller.
 */
package pl.melrinex.shopping_ui.ui.screen

import androidx.navigation.NavHostController

internal class NavigateElementFunction(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(element: String) {
        navController.navigateElement(element)
    }
}

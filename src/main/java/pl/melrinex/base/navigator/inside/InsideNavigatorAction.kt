/*
 * Models each navigation request as a value, so it can travel through a Flow and be applied later
 * to a NavController. defaultActionHandler maps every case to the matching NavController call. Its
 * when is exhaustive because the interface is sealed, so adding a case forces the handler to
 * change.
 */
package pl.melrinex.base.navigator.inside

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

sealed interface InsideNavigatorAction {
    /**
     * As a data class, equality compares the navOptions lambda by reference, so two Navigate
     * values with separately written lambdas are unequal.
     */
    data class Navigate(
        val destination: InsideDestination,
        val navOptions: NavOptionsBuilder.() -> Unit = {}
    ) : InsideNavigatorAction

    data object NavigateUp : InsideNavigatorAction
    data object PopBackStack : InsideNavigatorAction

    data class PopBackStackToRoute(
        val destination: InsideDestination,
        val inclusive: Boolean,
        val saveState: Boolean = false,
    ) : InsideNavigatorAction

    companion object {
        /**
         * Returns the when result: Unit for Navigate and a Boolean from navigateUp or
         * popBackStack, so the inferred return type is Any.
         */
        fun defaultActionHandler(
            action: InsideNavigatorAction,
            navController: NavController,
        ) = when (action) {
            is Navigate -> navController.navigate(
                action.destination
            ) {
                // Runs the stored lambda with the NavOptionsBuilder as receiver, applying the
                // caller's options before navigating.
                action.navOptions(this)
            }

            is NavigateUp -> navController.navigateUp()

            is PopBackStack -> navController.popBackStack()

            is PopBackStackToRoute ->
                navController.popBackStack(
                    action.destination,
                    action.inclusive,
                    action.saveState
                )
        }
    }
}

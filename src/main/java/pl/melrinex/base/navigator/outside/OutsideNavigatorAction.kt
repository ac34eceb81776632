/*
 * Models outside navigation as a closed set of actions and supplies a default handler that replays
 * each action on a Navigator.
 */
package pl.melrinex.base.navigator.outside

import pl.melrinex.base.navigator.NavDestination
import pl.melrinex.base.navigator.Navigator

sealed interface OutsideNavigatorAction {
    data class NavigateTo(
        val navDestination: NavDestination,
        val finisCurrent: Boolean = false
    ) : OutsideNavigatorAction

    data object Finish : OutsideNavigatorAction

    companion object {
        /**
         * The when is an expression over a sealed interface, so it must cover every action type;
         * the result is the Navigator call's own result.
         */
        fun defaultActionHandler(action: OutsideNavigatorAction, navigator: Navigator) = when (action) {
            is NavigateTo -> navigator.navigateTo(
                navDestination = action.navDestination,
                finishCurrent = action.finisCurrent
            )
            Finish -> navigator.finish()
        }
    }
}

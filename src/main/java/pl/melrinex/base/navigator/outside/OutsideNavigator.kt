/*
 * Declares navigation to another destination and finishing as suspend calls, with the resulting
 * actions published as a flow.
 */
package pl.melrinex.base.navigator.outside

import kotlinx.coroutines.flow.Flow
import pl.melrinex.base.navigator.NavDestination

interface OutsideNavigator {
    val navigationActions: Flow<OutsideNavigatorAction>

    suspend fun navigateTo(navDestination: NavDestination, finishCurrent: Boolean = false)
    suspend fun finish()
}

/*
 * Declares in-app navigation calls as suspend functions next to a Flow of InsideNavigatorAction,
 * whose cases mirror these calls one to one.
 */
package pl.melrinex.base.navigator.inside

import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.flow.Flow

interface InsideNavigator {
    val navigationActions: Flow<InsideNavigatorAction>

    val startDestination: InsideDestination

    suspend fun navigate(
        destination: InsideDestination,
        navOptions: NavOptionsBuilder.() -> Unit = {}
    )

    suspend fun navigateUp()

    suspend fun popBackStack()

    suspend fun popBackStack(
        destination: InsideDestination,
        inclusive: Boolean,
        saveState: Boolean = false,
    )

    /**
     * Pops back to startDestination but keeps it on the stack, because inclusive is false and
     * saveState falls back to its default of false.
     */
    suspend fun popToStartDestination() = popBackStack(startDestination, false)
}

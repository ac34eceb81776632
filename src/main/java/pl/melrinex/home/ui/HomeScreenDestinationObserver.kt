/*
 * Bridges NavController destination changes into a coroutine producer, sending each new
 * destination until the channel closes and then unregistering the listener.
 */
package pl.melrinex.home.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<NavDestination>.observeDestinations(navController: NavHostController) {
    val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
        trySend(destination)
    }
    navController.addOnDestinationChangedListener(listener)
    // Suspending here keeps the listener registered only while the producer is collected.
    awaitClose { navController.removeOnDestinationChangedListener(listener) }
}

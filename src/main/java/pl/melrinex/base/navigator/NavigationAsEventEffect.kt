/*
 * Passes each value from a flow of navigation events to a callback, but collects only while the
 * composable's lifecycle is at least STARTED, so events are not handled in the background.
 */
package pl.melrinex.base.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Composable
fun <T> NavigationAsEventEffect(
    navigationActions: Flow<T>,
    key1: Any? = null,
    key2: Any? = null,
    onAction: (T) -> Unit
) {
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current

    // Changing the lifecycle or either key restarts the effect and cancels the previous
    // collection.
    LaunchedEffect(lifecycleOwner.lifecycle, key1, key2) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Events are delivered on the main thread.
            withContext(Dispatchers.Main.immediate) {
                navigationActions.collect { event ->
                    onAction(event)
                }
            }
        }
    }
}

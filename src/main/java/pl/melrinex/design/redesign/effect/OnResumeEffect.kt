/*
 * Bridges Android lifecycle ON_RESUME events into Compose by registering an observer on the
 * current LifecycleOwner for as long as this call stays in composition.
 */
package pl.melrinex.design.redesign.effect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls onResume on every ON_RESUME of the lifecycle owner, the first one after entering the
 * composition included. The latest onResume is called, so callers need not remember it.
 */
@Composable
fun OnResumeEffect(onResume: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnResume = rememberUpdatedState(onResume)
    // The effect is keyed on the owner. A different owner removes the old observer and registers a
    // new one, and leaving composition removes the observer, so no callbacks arrive afterwards.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnResume.value()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

package pl.melrinex.design.redesign.composable

import androidx.compose.runtime.Composable

/**
 * Every reader gets this same lambda instance, built once with the object.
 */
object ComposableSingletonsWebImage {
    // Circular loading indicator with the default modifier.
    internal val lambda787531584: @Composable () -> Unit = {
        JldWebImageCircularLoading()
    }
}

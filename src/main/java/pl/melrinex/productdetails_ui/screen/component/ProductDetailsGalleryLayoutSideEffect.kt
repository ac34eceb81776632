/*
 * Runs after composition to copy the scope's current constraints and publish the copy through the
 * shared start and end states or the channel.
 */
package pl.melrinex.productdetails_ui.screen.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

// The first constraint set becomes both start and end; later ones go to the channel.
private class ProductDetailsGalleryLayoutSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Cloning the container keeps later changes to the scope out of the published set.
        val set = RawConstraintSet(scope.containerObject.clone())
        // A null in either state resets both, so a null end also replaces a set start; trySend
        // never suspends, so a full or closed channel drops the set.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else channel.trySend(set)
    }
}

/*
 * Snapshots the layout scope's current container as a raw constraint set and routes it by state.
 * While either start or end is still null, the snapshot seeds both states. Once both hold a value,
 * each later snapshot is offered to the channel instead. Start and end are only written on that
 * seeding path, so they hold the first snapshot until another caller changes them.
 */
package pl.melrinex.product_ui.component.tile

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ProductTileConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : (() -> Unit) {
    // The first snapshot seeds both states; later snapshots are sent to the channel
    override fun invoke() {
        val current = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null)
            // trySend does not suspend, and if the channel cannot take the value now the snapshot
            // is dropped rather than queued.
            channel.trySend(current)
        else {
            start.value = current
            // End is given the same instance just stored in start, so after seeding both states
            // refer to one constraint set.
            end.value = start.value
        }
    }
}

/*
 * Snapshots a ConstraintLayout scope's current constraints after composition. The first run stores
 * the snapshot in both start and end. Later runs offer each new snapshot to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ParcelLocationConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())

        // The first pass only records the initial set; later passes send updates through the channel
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // Both states then hold the same instance, so they are non-null and later runs skip
            // this branch.
            end.value = start.value
            return
        }
        // trySend never suspends; a set the channel cannot take right now is dropped, because the
        // result is ignored.
        channel.trySend(constraintSet)
    }
}

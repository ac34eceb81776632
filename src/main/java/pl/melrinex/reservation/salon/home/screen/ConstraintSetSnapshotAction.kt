/*
 * Snapshots the constraint state of a ConstraintLayoutScope after composition. The first snapshot
 * seeds both the start and end states with the same set. Every later one, once both are non-null,
 * is offered to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.reservation.salon.home.screen

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetSnapshotAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) :
    () -> Unit {

    override fun invoke() {
        // Cloning the container keeps the snapshot apart from the scope, which the content resets
        // on each run.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once start and end are set, later snapshots go through the channel
        if (start.value != null && end.value != null) {
            // trySend never suspends and its result is ignored, so a snapshot the channel can't
            // accept is dropped.
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // End gets the same instance as start, so both describe the first layout.
            end.value = start.value
        }
    }
}

/*
 * Snapshots a ConstraintLayoutScope's constraints on each call, seeding the start and end states
 * once and queueing later snapshots on the channel; the suppression allows use of library-internal
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.reservation.common.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    // The first snapshot initialises both states; later ones are sent through the channel.
    override fun invoke() {
        // Cloning keeps the snapshot unaffected by later edits to the scope's container.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend never suspends, so invoke can run outside a coroutine.
            channel.trySend(set)
        }
    }

}

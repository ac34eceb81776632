/*
 * Captures the layout's current state as a raw constraint set. The first capture seeds both the
 * start and end states, and every later capture goes to the channel instead. The suppressed
 * visibility errors let it read the scope's container object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.profile.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class HomeProfileEntryConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())

        // Once both states are set, further constraint sets go through the channel
        if (start.value != null && end.value != null) {
            // trySend does not suspend, so invoke returns at once even when the channel cannot
            // take the set.
            channel.trySend(constraintSet)
            return
        }
        start.value = constraintSet
        // Both states now hold the same set.
        end.value = start.value
    }
}

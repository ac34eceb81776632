/*
 * Snapshots the scope's container constraints into a RawConstraintSet each time it is invoked. The
 * first snapshot fills both the start and end states, and every later one is sent through the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.checkout_ui.screen

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class DeliveryListItemConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // The first set initialises both states, later ones are sent through the channel
        val set = RawConstraintSet(scope.containerObject.clone())
        // If only one of the two states is set, this falls through to the else branch, and both
        // are overwritten.
        if (start.value != null && end.value != null) {
            channel.trySend(set)
        } else {
            start.value = set
            // End receives the same instance as start, so both states describe one set until a
            // later set arrives through the channel.
            end.value = start.value
        }
    }
}

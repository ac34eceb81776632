/*
 * Composes the top-bar icon and its counter badge in a ConstraintLayout scope, using the same
 * constraints as HelperTrackingIconContent. After each composition it snapshots the scope's
 * constraints. The first snapshot fills both start and end. Every later snapshot is sent to
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.design.redesign.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import pl.melrinex.design.redesign.theme.JldTheme

internal class TopAppBarIconContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val iconRes: Int,
    private val counterBadgeValue: Int?
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only the Unknown value is overwritten, so a source that is already set stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first lets createRefs build this pass's references from an empty
        // scope.
        scope.reset()
        val ref1 = scope.createRefs()
        val icon = ref1.component1()
        val counter = ref1.component2()
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            tint = JldTheme.colors.topAppBarContent,
            modifier = with(scope) {
                Modifier
                    .size(20.dp)
                    .constrainAs(icon, ConstrainToParentEdges)
            }
        )
        CounterDotBadge(
            counterBadgeValue,
            modifier = with(scope) {
                Modifier.constrainAs(counter, remember(icon) { ConstrainBadgeToIcon(icon) })
            }
        )

        SideEffect(
            remember(scope, channel) {
                {
                    val constraintSetCopy = RawConstraintSet(scope.containerObject.clone())
                    // The first pass seeds both sets, later passes queue the new set
                    if (start.value != null && end.value != null) {
                        // trySend returns without suspending, which allows the call inside this
                        // non-suspending side effect.
                        channel.trySend(constraintSetCopy)
                    } else {
                        // Both states start from the same snapshot.
                        start.value = constraintSetCopy
                        end.value = start.value
                    }
                }
            }
        )
    }
}

/*
 * Builds the content of a ConstraintLayout that shows a tab row over either a parcel list or a
 * parcel map, then reports the resulting constraints. Each pass resets the shared scope and
 * creates two references. It constrains the selected screen and the tab row, then hands the scope
 * to a side effect that snapshots the constraints. The start, end and channel states are filled in
 * by ParcelLocationConstraintSetAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.checkout_ui.screen.carrier.parcel

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldOvalTabRow

internal class ParcelLocationConstraintContent (
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val parcelResource: ParcelResource
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content, so a source already set keeps its value.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting first lets createRefs hand out a fresh pair in the same order on every pass.
        scope.reset()
        val (tabsRef, mapRef) = scope.createRefs()
        // Remembered so the selected tab survives recomposition; 0 shows the list, any other value
        // shows the map.
        val tabIndex = remember { mutableStateOf(0) }
        // Label order must match the index check below: index 0 is the list, index 1 is the map.
        val tabItems = listOf(stringResource(R.string.label_list), stringResource(R.string.label_map))

        if (tabIndex.value == 0) {
            // The list sits between the bottom of the tab row and the parent's bottom, with 32dp
            // of extra top padding.
            ParcelListScreen(
                parcelResource = parcelResource,
                modifier = with(scope) {
                    Modifier
                        .padding(top = 32.dp)
                        .constrainAs(mapRef, remember(tabsRef) { ParcelLocationTabsConstraints(tabsRef) })
                }
            )
        } else {
            // The map is pinned to all four parent edges, so the tab row, composed after it,
            // overlays its top.
            ParcelMapScreen(
                parcelResource = parcelResource,
                modifier = with(scope) { Modifier.constrainAs(mapRef, ParcelLocationListConstraints) }
            )
        }

        // The tab row writes tabIndex when a tab is picked, which switches the branch above on the
        // next pass.
        JldOvalTabRow(
            tabIndex = tabIndex,
            tabData = tabItems,
            modifier = with(scope) {
                Modifier
                    .constrainAs(tabsRef, ParcelLocationMapConstraints)
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            }
        )

        // SideEffect runs after each applied composition, and remembering per scope and channel
        // keeps one action instance.
        SideEffect(
            effect = remember(scope, channel) {
                ParcelLocationConstraintSetAction(scope, start, end, channel)
            }
        )
    }
}

/*
 * Composes a 20 dp icon with a counter badge inside a ConstraintLayout scope, and reports when the
 * scope's helpers change. Each pass writes contentTracker, which TopAppBarMeasurePolicy reads
 * while measuring. It then resets the scope, creates the icon and counter references, and
 * constrains the icon to the parent and the badge to the icon. Finally it compares the helper hash
 * with the one taken before the reset, and schedules onHelpersChanged only when the two differ.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import pl.melrinex.design.redesign.theme.JldTheme

internal class HelperTrackingIconContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val iconRes: Int,
    private val counterBadgeValue: Int?
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Read before reset, so the check at the end compares the previous pass's helpers with
        // this pass's helpers.
        val lastHelperHashCode = scope.helpersHashCode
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
        // An unchanged hash adds no SideEffect, so onHelpersChanged runs only after a composition
        // that changed the helpers.
        if (scope.helpersHashCode != lastHelperHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}

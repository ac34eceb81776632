/*
 * Builds the content of a ConstraintLayout row for a delivery comment: a column holding a label
 * and the optional comment text, a divider along the bottom, and a chevron icon at the end. Each
 * run marks the tracker state, resets the scope and recreates its references, so the constraints
 * are recorded afresh. After the composition is applied, a SideEffect snapshots the scope's
 * container into a RawConstraintSet. That snapshot either seeds the caller-owned start and end
 * states or is pushed into the shared channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.checkout_ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import pl.melrinex.checkout_ui.R
import pl.melrinex.design.redesign.composable.JldDivider
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen10dp

internal class DeliveryCommentConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val comment: String?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // The source is only moved from Unknown to Content, so a value that was already set is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first keeps constraints from an earlier pass from carrying over onto
        // the refs created next.
        scope.reset()
        with(scope) {
            val (card, divider, chevron) = scope.createRefs()
            Column (
                modifier = Modifier
                    .constrainAs(card) {
                        // The card runs from the parent's start to the chevron's start, and
                        // fillToConstraints makes it exactly that wide, so its text stops before
                        // the icon.
                        start.linkTo(parent.start)
                        end.linkTo(chevron.start)
                        width = Dimension.fillToConstraints
                    }
                    .padding(vertical = dimen10dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                JldText(
                    text = stringResource(R.string.label_order_comment),
                    style = JldTheme.typography.textNormal.copy(fontSize = 16.sp),
                    color = JldTheme.colors.textGrayWarmGray
                )
                // With a null comment the column shows only the label.
                if (comment != null) {
                    JldText(
                        text = comment,
                        style = JldTheme.typography.textMedium.copy(fontSize = 14.sp),
                        color = JldTheme.colors.textBlack
                    )
                }
            }
            // Linked to both parent edges and the bottom, the divider spans the full width under
            // the row.
            JldDivider(
                modifier = Modifier.constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
            )
            Icon(
                painter = painterResource(
                    R.drawable.icon_16_chevron_right_default
                ),
                contentDescription = "",
                modifier = Modifier.constrainAs(chevron) {
                    // Linking both top and bottom to the parent centres the chevron vertically at
                    // the end edge.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.wrapContent
                })
        }
        // SideEffect runs only after this composition is applied, so the snapshot holds the
        // constraints recorded above.
        SideEffect {
            // The first set initialises both states, later ones are sent through the channel
            val set = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // trySend does not suspend the composition.
                channel.trySend(set)
            } else {
                start.value = set
                // For example, on the first pass both states are null, so both get set S1; on the
                // next pass both are non-null, so S2 goes to the channel instead.
                end.value = start.value
            }
        }
    }
}

/*
 * Builds the content of a cart row's ConstraintLayout: the product image on the left, the title
 * between the image and a delete button, and a caller-supplied second line below the title. Each
 * time it composes, it touches the shared tracker, marks where the composition came from, and
 * clears the scope. It then declares the four children and their constraints. After composition it
 * snapshots the scope's constraints into a RawConstraintSet. The first snapshot seeds both the
 * start and end states, and later snapshots are sent over the channel. The file-level suppression
 * lets this code use library members that are internal to ConstraintLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.cart_ui.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import pl.melrinex.cart_ui.R
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldSimpleWebImage
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.design.redesign.theme.dimen4dp

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val productImageUrl: String,
    private val productName: String,
    private val onTrashClick: () -> Unit,
    private val secondLine: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        contentTracker.value = Unit
        // The source is only set when it is still Unknown, so a source that was already recorded
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints from the previous pass, so this pass's declarations do
        // not pile up on top of the old ones.
        scope.reset()
        with(scope) {
            // Creates four refs, assigned in order to the image, title, delete button and second
            // line.
            val (image, title, cta, secondLineRef) = createRefs()


            JldSimpleWebImage(
                productImageUrl, modifier = Modifier
                    .size(64.dp)
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    })


            JldText(
                productName, style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(image.end)
                        top.linkTo(parent.top)
                        end.linkTo(cta.start)
                        width = Dimension.fillToConstraints
                    }
                    .padding(end = dimen4dp),
                color = JldTheme.colors.textBlack
            )
            JldIconButton(
                onClick = onTrashClick,
                modifier = Modifier
                    .background(
                        color = JldTheme.colors.iconRed,
                        shape = CircleShape
                    )
                    .size(dimen32dp)
                    .constrainAs(cta) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
            ) {
                Image(painter = painterResource(R.drawable.ic_prod_delete), contentDescription = null)
            }
            // The second line starts where the title starts, runs to the parent's end, sits 20dp
            // below the title and is anchored to the parent's bottom.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(top = dimen20dp)
                    .constrainAs(secondLineRef) {
                        start.linkTo(title.start)
                        top.linkTo(title.bottom)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
            ) {
                secondLine()
            }
        }
        // A SideEffect runs only after this composition is applied, so the snapshot reflects the
        // constraints declared above.
        SideEffect {
            // The first pass seeds both states; later passes publish the new constraint set.
            val rawState = RawConstraintSet(scope.containerObject.clone())
            // Until both states hold a value, start and end are given the same snapshot. trySend
            // does not suspend, which is why it can be called inside a SideEffect.
            if (start.value == null || end.value == null) {
                start.value = rawState
                end.value = start.value
            } else {
                channel.trySend(rawState)
            }
        }
    }

}

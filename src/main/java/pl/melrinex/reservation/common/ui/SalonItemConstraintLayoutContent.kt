/*
 * Renders one salon row inside a ConstraintLayoutScope: the salon name, an optional favourite
 * icon, a rating row and the distance text. Each composition records that content is the
 * composition source and resets the scope. It then creates four references and lays out the items
 * with constraints that link to each other. The rating row links to the heart when the salon is a
 * favourite and to the name otherwise. After every successful composition, a remembered
 * ConstraintSetUpdater built from the scope, the start and end states and the channel is run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.reservation.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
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
import pl.melrinex.design.R
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme

private class SalonItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val salonName: String,
    private val isFavorite: Boolean,
    private val distance: String?,
    private val ratingPoints: Double,
) {
    @Composable
    operator fun ConstraintLayoutScope.invoke() {
        // Tracking state changes on the Content Block.
        contentTracker.value = Unit

        // Only an Unknown source is overwritten, so a source set earlier is kept across
        // recompositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the constraints built by the previous composition before new references are made,
        // so each pass starts from an empty scope.
        reset()
        // All four references are created every time, including heartIcon when the salon is not a
        // favourite; only the rating constraint below decides whether that reference is used.
        val (salonNameRef, heartIcon, rating, distanceRef) = createRefs()
        JldText(
            text = salonName,
            style = JldTheme.typography.textMedium.copy(fontSize = 18.sp),
            color = JldTheme.colors.textBlack,
            modifier = Modifier
                .constrainAs(salonNameRef) {
                    // The name sits 4dp below the parent top and is anchored to the parent end,
                    // with its width taken from its constraints.
                    top.linkTo(parent.top, 4.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )
        // The heart is composed only for favourites; it sits directly left of the name, centred on
        // it, and its 8dp start padding is applied before the 18dp size.
        if (isFavorite) {
            Icon(
                painter = painterResource(id = R.drawable.icon_26_heart_selected),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(18.dp)
                    .constrainAs(heartIcon) {
                        centerVerticallyTo(salonNameRef)
                        end.linkTo(salonNameRef.start)
                    },
                tint = JldTheme.colors.iconTan
            )
        }
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .constrainAs(rating) {
                    // Must match the branch above: heartIcon is only laid out when isFavorite is
                    // true, so the rating row links to the name in every other case.
                    if (isFavorite) {
                        end.linkTo(heartIcon.start, 4.dp)
                    } else {
                        end.linkTo(salonNameRef.start, 4.dp)
                    }
                    centerVerticallyTo(salonNameRef)
                },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Uses Double's string form, so 5.0 shows as "5.0" and 2.3 as "2.3", with no rounding
            // or formatting.
            JldText(
                text = "$ratingPoints",
                style = JldTheme.typography.textNormal.copy(fontSize = 12.sp),
                color = JldTheme.colors.textBlack,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_start_filled),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = JldTheme.colors.iconTan
            )
            Image(
                painter = painterResource(R.drawable.ic_google),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
        }
        // A null distance becomes empty text, so the element still takes the bottom-start
        // position.
        JldText(
            text = distance ?: "",
            style = JldTheme.typography.textMedium.copy(fontSize = 12.sp),
            color = JldTheme.colors.textGrayGrayishBrown,
            modifier = Modifier
                .padding(end = 10.dp)
                .constrainAs(distanceRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
        )

        // Keyed on the scope and channel, so the updater is recreated only when either of them
        // changes. SideEffect then runs it after each successful composition.
        SideEffect(remember(this, channel) { ConstraintSetUpdater(this, start, end, channel) })
    }
}

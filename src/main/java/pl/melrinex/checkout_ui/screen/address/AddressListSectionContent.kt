/*
 * Lays out one address row inside a ConstraintLayout scope: a radio button, the address text and a
 * more-options icon button. Each composition marks the content tracker, claims the composition
 * source for content if it was unknown, resets the scope and rebuilds refs. After the composition
 * is applied, a SideEffect snapshots the scope's constraints. The first snapshot seeds both
 * constraint-set states, and later snapshots go to the channel. Tapping the icon reports the
 * address and whether its index matches the immutable selected index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.checkout_ui.screen.address

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import pl.melrinex.checkout_data.domain.CheckoutAddressDelivery
import pl.melrinex.design.redesign.composable.JldIconButton
import pl.melrinex.design.redesign.composable.JldRadioButton
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen20dp

@Composable
internal fun ConstraintLayoutScope.AddressListSectionContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<RawConstraintSet>,
    startConstraintSet: MutableState<RawConstraintSet?>,
    endConstraintSet: MutableState<RawConstraintSet?>,
    index: Int,
    mutableSelectedIndex: Int,
    selectableObject: CheckoutAddressDelivery,
    onMoreClick: (ModalSheetData) -> Unit,
    immutableSelectedIndex: Int
) {
    // Recompose tracking, this value is used to track if a recomposition happen on the content level, or only on the
    // constraintSet level
    contentTracker.value = Unit

    // Mark this composition as driven by the content
    if (compositionSource.value === CompositionSource.Unknown) {
        // Only the Unknown value is replaced, so a source already set by another path is left as
        // it is.
        compositionSource.value = CompositionSource.Content
    }

    // We make sure that the conditional View doesn't leak between two different States
    reset()
    // Refs are created after reset(), so each composition starts from fresh references.
    val (radioBtn, button, more) = createRefs()

    // Selection shown here uses the mutable index, while the menu flag uses the immutable one. For
    // example, with index 2, mutable index 2 and immutable index 0, the radio button shows as
    // selected but the sheet gets false.
    val isSelected = index == mutableSelectedIndex
    JldRadioButton(
        isSelected,
        null,
        modifier = Modifier.constrainAs(radioBtn) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Because it is linked to both parent top and bottom, the radio button takes the full
            // row height.
            height = Dimension.fillToConstraints
        }
    )
    JldText(
        text = selectableObject.displayText,
        modifier = Modifier
            .constrainAs(button) {
                start.linkTo(radioBtn.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                height = Dimension.wrapContent
                // The text stretches from the radio button's end to the parent's end, and its
                // height follows its content.
                width = Dimension.fillToConstraints
            }
            .padding(start = dimen20dp),
        style = JldTheme.typography.textMedium.copy(fontSize = 16.sp),
        color = JldTheme.colors.textBlack
    )
    JldIconButton(
        onClick = {
            onMoreClick(
                ModalSheetData(
                    selectableObject,
                    immutableSelectedIndex == index
                )
            )
        },
        modifier = Modifier.constrainAs(more) {
            // The icon is linked only to the top and end of the parent, so it sits in the top
            // corner rather than being centred.
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        },
    ) {
        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
    }
    SideEffect {
        // The first pass stores the constraint set; later ones are pushed through the channel
        val newConstraintSet =
            RawConstraintSet(containerObject.clone())
        // If either state is null, both are set to this same instance, so start and end are equal
        // until a later pass.
        if (startConstraintSet.value == null || endConstraintSet.value == null) {
            startConstraintSet.value = newConstraintSet
            endConstraintSet.value = startConstraintSet.value
        } else {
            // trySend returns at once without suspending, which is needed here because a
            // SideEffect block is not a coroutine.
            channel.trySend(newConstraintSet)
        }
    }
}

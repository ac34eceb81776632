/*
 * Lays out one profile entry row inside a ConstraintLayout scope: an icon, a vertical divider, the
 * entry's label, a counter badge and a trailing chevron. Invoking it first records the composition
 * in the shared contentTracker and compositionSource states. It then resets the scope, creates
 * five refs and attaches each child to its ref through constrainAs. After composition, a
 * remembered updater run from SideEffect receives the scope, the start and end states and the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import pl.melrinex.design.redesign.composable.CounterDotBadge
import pl.melrinex.design.redesign.composable.text.JldText
import pl.melrinex.design.redesign.theme.JldTheme
import pl.melrinex.design.redesign.theme.dimen1dp
import pl.melrinex.design.redesign.theme.dimen20dp
import pl.melrinex.design.redesign.theme.dimen24dp
import pl.melrinex.design.redesign.theme.dimen32dp
import pl.melrinex.profile.R
import pl.melrinex.profile.domain.ProfileEntry

/**
 * The start, end and channel values are never read here directly; they are only forwarded to the
 * updater.
 */
private class HomeProfileEntryListItemConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val profileEntry: ProfileEntry,
    private val counterValue: Int,
) {
    @Composable
    operator fun invoke() {
        // Writes the tracker on every composition of this content, so readers of that state can
        // observe that the content composed again.
        Unit.also { contentTracker.value = Unit }
        // Only an Unknown source is replaced; any other value already set is kept as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous composition recorded in the scope, so the refs and constraints
        // below are built fresh each time.
        scope.reset()
        // All five refs exist before any child is emitted, which lets the badge refer to the
        // chevron even though the chevron is composed after it.
        val (icon, divider, text, badge, chevron) = scope.createRefs()
        with(scope) {
            Icon(
                painter = painterResource(id = profileEntry.iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(dimen20dp)
                    .constrainAs(icon, HomeProfileEntryParentConstraints),
                tint = JldTheme.colors.iconBlack,
            )
            // Padding comes before background, so the row reserves 32dp + 1dp = 33dp, and only the
            // inner 1dp strip is coloured, spanning the full height.
            Spacer(
                modifier = Modifier
                    .padding(start = dimen32dp)
                    .background(JldTheme.colors.divider)
                    .fillMaxHeight()
                    .width(dimen1dp)
                    .constrainAs(divider, HomeProfileEntryIconConstraints(icon)),
            )
            JldText(
                text = stringResource(id = profileEntry.stringResName),
                modifier = Modifier
                    .padding(start = dimen32dp)
                    .constrainAs(text, HomeProfileEntrySeparatorConstraints(divider)),
            )
            // The badge's end padding keeps a 24dp gap between it and the chevron it is
            // constrained to.
            CounterDotBadge(
                counterValue,
                modifier = Modifier
                    .padding(end = dimen24dp)
                    .constrainAs(badge, HomeProfileEntryChevronConstraints(chevron)),
            )
            Icon(
                painter = painterResource(id = R.drawable.icon_16_chevron_right_default),
                contentDescription = "",
                modifier = Modifier.constrainAs(chevron, HomeProfileEntryEndConstraints),
                tint = JldTheme.colors.iconBlack,
            )
        }

        // Hands the constraints collected during composition over to the layout
        val sideEffect = remember(scope, channel) {
            // Keyed on scope and channel, so the same updater is reused across recompositions
            // until either of them changes.
            HomeProfileEntryConstraintSetUpdater(scope, start, end, channel)
        }
        // Runs only after the composition succeeds, when every constrainAs call above has been
        // recorded in the scope.
        SideEffect(sideEffect)
    }
}

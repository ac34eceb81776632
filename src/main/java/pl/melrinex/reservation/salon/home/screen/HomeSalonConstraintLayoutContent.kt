/*
 * Builds the composable body of the home salon ConstraintLayout. Each run marks the content
 * tracker and the composition source, resets the scope, and creates refs for tabs, content and
 * progress. It then picks one content screen from the selected tab and the location info, and
 * places the tab row and the progress indicator. After composition, a SideEffect hands the scope's
 * constraints to ConstraintSetSnapshotAction. That action shares the start, end and channel state
 * with this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pl.melrinex.reservation.salon.home.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import pl.melrinex.design.redesign.composable.JldContentProgress
import pl.melrinex.design.redesign.composable.JldOvalTabRow
import pl.melrinex.reservation.R
import pl.melrinex.reservation.salon.home.HomeSalonUiEvent
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse

internal class HomeSalonConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val uiState: HomeSalonUiState,
    private val onUiEvent: (HomeSalonUiEvent) -> Unit,
    private val isLoading: Boolean,
) : (
    @Composable () -> Unit
) {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; any other value already set is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset comes before createRefs, so refs and constraints from the previous composition
        // don't carry over.
        scope.reset()
        // All three refs exist before any child is placed, so the content can link to tabsRef even
        // though the tab row is composed after it.
        val (tabsRef, contentRef, progressRef) = scope.createRefs()

        // tabs
        val selectedTab = remember { mutableStateOf(0) }
        // Index 0 is the list tab and index 1 the map tab; selectedTab starts at 0, so the list
        // branch shows first.
        val tabs = listOf(
            stringResource(R.string.label_list),
            stringResource(R.string.label_map)
        )

        // content
        if (selectedTab.value == 0) {
            // With location info the salon list is shown; without it the city list is shown
            // instead.
            if (uiState.hasLocationInfo) {
                // Keyed on onUiEvent, the handler is only rebuilt when the callback itself
                // changes.
                val onNavigate = remember(onUiEvent) {
                    HomeSalonNavigateListHandler(onUiEvent)
                }
                HomeSalonLocationListScreen(
                    uiState = uiState,
                    onNavigate = onNavigate,
                    modifier = with(scope) {
                        // The constraint block is remembered per tabsRef, so a new ref yields a
                        // new BelowTabsConstraint.
                        Modifier.constrainAs(contentRef, remember(tabsRef) { BelowTabsConstraint(tabsRef) })
                    }
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                )
            } else {
                // The city list gets a HomeSalonNavigateMapHandler, which sends the same Navigate
                // event as the list handler.
                val onNavigate = remember(onUiEvent) {
                    HomeSalonNavigateMapHandler(onUiEvent)
                }
                HomeSalonCityListScreen(
                    uiState = uiState,
                    onNavigate = onNavigate,
                    modifier = with(scope) {
                        Modifier.constrainAs(contentRef, remember(tabsRef) { BelowTabsConstraintForCity(tabsRef) })
                    }
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                )
            }
        } else {
            // Any tab other than 0 shows the map screen with favourite toggling.
            val onFavorite: (salon: SalonDetailsResponse, isFavorite: Boolean) -> Unit = remember(
                onUiEvent
            ) {
                HomeSalonUpdateFavSalonHandler(onUiEvent)
            }
            val onNavigate = remember(onUiEvent) {
                HomeSalonNavigateMapHandler(onUiEvent)
            }

            // The empty block gives the map screen no links.
            val noConstraint = remember<ConstrainScope.() -> Unit> { {} }
            HomeSalonMapScreen(
                uiState = uiState,
                onUpdateFavSalon = onFavorite,
                onNavigate = onNavigate,
                modifier = with(scope) { Modifier.constrainAs(contentRef, noConstraint) }
            )
        }

        // tabs content
        JldOvalTabRow(
            tabIndex = selectedTab,
            tabData = tabs,
            modifier = with(scope) {
                // The tab row gets an empty constraint block, so it carries no links of its own.
                Modifier.constrainAs(tabsRef, remember<ConstrainScope.() -> Unit> { {} })
            }
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
        )

        // progress
        JldContentProgress(
            modifier = with(scope) {
                // The progress indicator is also unconstrained; isLoading alone decides its state.
                Modifier.constrainAs(progressRef, remember<ConstrainScope.() -> Unit> { {} })
            },
            isLoading = isLoading
        )

        // SideEffect runs after every successful composition, so the snapshot sees this pass's
        // constraints. The action is keyed only on scope and channel.
        SideEffect(
            effect = remember(scope, channel) {
                ConstraintSetSnapshotAction(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            }
        )
    }
}

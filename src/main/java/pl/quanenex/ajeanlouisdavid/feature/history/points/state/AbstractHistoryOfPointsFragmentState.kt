/*
 * Shared base that binds the points-history states to HistoryOfPointsFragment as their state
 * context.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.points.state

import pl.quanenex.ajeanlouisdavid.feature.history.points.HistoryOfPointsFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractHistoryOfPointsFragmentState : FragmentState<HistoryOfPointsFragment>()

/*
 * Base type for the order history screen's states, each bound to HistoryOfOrdersFragment as its
 * context.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.orders.state

import pl.quanenex.ajeanlouisdavid.feature.history.orders.HistoryOfOrdersFragment
import pl.quanenex.ajeanlouisdavid.infrastructure.state.FragmentState

abstract class AbstractHistoryOfPaymentsFragmentState : FragmentState<HistoryOfOrdersFragment>()

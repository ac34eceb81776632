/*
 * Shared base for the transactions history screen's states, which take TransactionsHistoryActivity
 * as their context.
 */
package pl.quanenex.ajeanlouisdavid.feature.history.state

import pl.quanenex.ajeanlouisdavid.feature.history.TransactionsHistoryActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractTransactionsActivityState : ActivityState<TransactionsHistoryActivity>()

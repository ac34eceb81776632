/*
 * Common base binding ActivityState to ShopWareSummaryActivity, so each summary-screen state
 * receives that activity as context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.state

import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareSummaryActivityState :
    ActivityState<ShopWareSummaryActivity>()

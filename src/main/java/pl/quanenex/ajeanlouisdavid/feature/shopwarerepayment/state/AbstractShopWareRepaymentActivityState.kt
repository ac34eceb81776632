/*
 * Base type for the repayment screen's states, fixing ShopWareRepaymentActivity as the context
 * each state is applied to.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarerepayment.ShopWareRepaymentActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareRepaymentActivityState : ActivityState<ShopWareRepaymentActivity>()

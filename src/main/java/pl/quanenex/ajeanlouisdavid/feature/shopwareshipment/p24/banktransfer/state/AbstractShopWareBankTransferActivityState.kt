/*
 * Common base that binds every bank transfer screen state to ShopWareBankTransferActivity as its
 * state context.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.ShopWareBankTransferActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.state.ActivityState

abstract class AbstractShopWareBankTransferActivityState :
    ActivityState<ShopWareBankTransferActivity>()

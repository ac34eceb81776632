/*
 * Once applied, this state asks the view model to add the given code. The result arrives through
 * the observer that SetupObserverState registered.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.state

import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.ShopWarePromotionActivity

class AddPromotionState(
    private val promotionCode: String
) : AbstractShopWarePromotionActivityState() {

    override fun onAppliedState(stateContext: ShopWarePromotionActivity) {
        super.onAppliedState(stateContext)

        stateContext.viewModel.addPromotionCode(promotionCode)
    }

}

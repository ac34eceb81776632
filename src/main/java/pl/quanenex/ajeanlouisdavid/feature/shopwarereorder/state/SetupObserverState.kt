/*
 * When applied, subscribes to the home view model's bottom navigation events for the reorder
 * activity's lifecycle and turns each unhandled one into a jump to the home screen.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.state

import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwarereorder.ShopWareReorderActivity

internal class SetupObserverState : AbstractShopWareReorderActivityState() {

    override fun onAppliedState(stateContext: ShopWareReorderActivity) {
        super.onAppliedState(stateContext)

        stateContext.homeViewModel.bottomNavLiveData.observe(stateContext) { event ->
            event.contentIfNotHandled?.let {
                // The unhandled content goes into the home intent, and finishing removes the
                // reorder screen from the back stack.
                stateContext.startActivity(ShopWareHomeActivity.intent(stateContext, it))
                stateContext.finish()
            }
        }
    }
}

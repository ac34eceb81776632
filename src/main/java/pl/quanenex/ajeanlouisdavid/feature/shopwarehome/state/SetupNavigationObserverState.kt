/*
 * Turns navigation events from the home view model into state changes. A bottom-nav entry becomes
 * NavigateToBottomEntryState, and a product becomes OpenProductDetailState, both observed for the
 * activity's lifecycle.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.state

import androidx.lifecycle.LifecycleOwner
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.ShopWareHomeActivity

class SetupNavigationObserverState : AbstractShopWareHomeActivityState() {
    override fun onAppliedState(stateContext: ShopWareHomeActivity) {
        super.onAppliedState(stateContext)
        with(stateContext) {
            homeViewModel.bottomNavLiveData.observe(this as LifecycleOwner) {
                // The let block runs only when contentIfNotHandled returns a non-null value; a
                // null leaves the current state untouched.
                it.contentIfNotHandled?.let {
                    setState(
                        NavigateToBottomEntryState(
                            it
                        )
                    )
                }
            }

            homeViewModel.productDetailsLiveData.observe(this as LifecycleOwner) {
                it.contentIfNotHandled?.let {
                    setState(
                        OpenProductDetailState(
                            it
                        )
                    )
                }
            }
        }
    }
}

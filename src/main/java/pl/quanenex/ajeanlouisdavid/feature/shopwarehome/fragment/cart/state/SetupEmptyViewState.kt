/*
 * Sets up the empty cart screen: a button that opens the full shopping list, pull-to-refresh that
 * returns to FetchCartState, and a request for For You items.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state

import android.widget.Button
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.melrinex.base.navigator.IntegrationDestination
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment

class SetupEmptyViewState : AbstractShopWareCartFragmentState() {

	override fun onAppliedState(stateContext: ShopWareCartFragment) {
		super.onAppliedState(stateContext)

		stateContext.view?.findViewById<Button>(R.id.list_button)!!.setOnClickListener {
			stateContext.navigator.navigateTo(
				IntegrationDestination.Home.ShoppingAll,
				true
			)
		}

		stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.empty_state_view)!!
			.setOnRefreshListener {
				stateContext.setState(
					FetchCartState()
				)
			}

        // This runs on every apply, after the listeners are set, so each time the empty view is
        // shown it triggers a fresh For You fetch.
        stateContext.startForYouViewModel.fetchForYou()
	}
}

/*
 * Wires up the filled cart screen: the product list, its divider, pull-to-refresh and the proceed
 * button. Quantity changes go to the view model through updateToCart, with a delete confirmation
 * only when the quantity reaches zero. Pulling to refresh moves the fragment to FetchCartState,
 * and proceeding moves it to RefreshUserState, or opens login instead when the user is logged out.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.Button
import pl.melrinex.base.navigator.IntegrationDestination
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartFragment
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.dialog.CartDialog
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list.CartContractListAdapter
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator
import pl.quanenex.ajeanlouisdavid.util.HawkManager

class SetupDataViewState : AbstractShopWareCartFragmentState() {

	override fun onAppliedState(stateContext: ShopWareCartFragment) {
		super.onAppliedState(stateContext)

		// The adapter is stored on the fragment rather than in a local, so the same instance can
		// be reached outside this method.
		stateContext.productCartListAdapter = CartContractListAdapter(
			shouldEnableQuantityButtons = true,
			onChangeQuantityListener = { cartContract ->
				// A quantity of zero removes the item, so ask for confirmation first
				if (cartContract.quantity == 0) {
					val descriptionDialog = CartDialog.createDeleteDialog(
						stateContext.requireContext()
					) {
						// This is the same update as in the non-zero branch, but it runs from the
						// dialog's callback instead of at once.
						stateContext.shopWareCartViewModel.updateToCart(
							cartContract
						)
					}
					descriptionDialog.show()
				} else
					stateContext.shopWareCartViewModel.updateToCart(
						cartContract
					)
			}
		)

		stateContext.view?.findViewById<RecyclerView>(R.id.cart_product_list)!!
			.adapter = stateContext.productCartListAdapter

		stateContext.view?.findViewById<RecyclerView>(R.id.cart_product_list)!!.addItemDecoration(
			LineItemDecorator(
				ContextCompat.getDrawable(
					stateContext.requireContext(),
					R.drawable.item_decor_gray_line
				)
			)
		)
		stateContext.view?.findViewById<SwipeRefreshLayout>(R.id.data_state_view)!!
			.setOnRefreshListener {
				stateContext.setState(
					FetchCartState()
				)
			}

		stateContext.view?.findViewById<Button>(R.id.proceed_button)!!.setOnClickListener {
			// Login state is read when the button is clicked, not when the listener is set, and
			// request code 100 tags the login result.
			if (HawkManager.getUser().isLoggedIn) {
				stateContext.setState(RefreshUserState())
			} else {
				stateContext.navigator.navigateForResult(
					IntegrationDestination.Login.Refresh,
					100
				)
			}
		}
	}
}

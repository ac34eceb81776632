/*
 * Initial setup state of the shipping activity. It creates the list adapter with selection
 * callbacks, wires pull-to-refresh and the save button, then applies the observer state and the
 * first fetch. Selecting a method re-evaluates the save button, and choosing a parcel locker opens
 * a locker picker for a result.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pl.melrinex.base.util.LocationUtil
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.ShopWareParcelLockActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.ShopWareParcelLockMapActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.ShopWareShippingActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.list.ShippingMethodListAdapter

class SetupViewState : AbstractShopWareShippingActivityState() {

    override fun onAppliedState(stateContext: ShopWareShippingActivity) {
        super.onAppliedState(stateContext)

        // Both callbacks are bound to this state instance, so they run here whenever the adapter
        // reports a selection.
        stateContext.adapter = ShippingMethodListAdapter(
            this::handleShippingMethodSelection,
            this::handleParcelLockSelection
        )
        stateContext.findViewById<RecyclerView>(R.id.shipping_method_list).adapter = stateContext.adapter

        // Pull-to-refresh runs the fetch again by applying a fresh FetchShippingMethodsState.
        stateContext.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener {
            stateContext.setState(FetchShippingMethodsState())
        }
        stateContext.findViewById<Button>(R.id.save_button).setOnClickListener {
            // Requires a selected item. Methods that need a locker are saved through the view
            // model and finish through SetupObserverState on success; other methods finish
            // immediately.
            val selectedItem = stateContext.adapter.getSelectedItem()!!
            if (selectedItem.requireLockedParcel) {
                stateContext.viewModel.updateShippingInPostParcelLock(stateContext.adapter.getSelectedItem()!!)
            } else {
                stateContext.finishWithOk(selectedItem)
            }
        }

        // Observers are installed after the adapter is assigned, as the observer's submitList
        // reference needs, and before the first fetch starts.
        stateContext.setState(SetupObserverState())
        stateContext.setState(FetchShippingMethodsState())
    }

    private fun handleShippingMethodSelection(shippingMethodUI: ShippingMethodUI) {
        stateContext.setState(RefreshSaveButtonState(shippingMethodUI))
    }

    // Picks the list-based locker screen when location is usable, otherwise the map screen
    private fun handleParcelLockSelection(shippingMethodUI: ShippingMethodUI) {
        val context = stateContext

        // Location services and permission must both be present; if either is missing, the map
        // screen is used instead.
        if (LocationUtil.isLocationEnabled(context) && LocationUtil.hasLocationPermission(context)) {
            context.startActivityForResult(
                ShopWareParcelLockActivity.intent(
                    context,
                    shippingMethodUI
                ), ShopWareParcelLockActivity.REQUEST_CODE
            )
        } else {
            context.startActivityForResult(
                ShopWareParcelLockMapActivity.intent(
                    context,
                    shippingMethodUI
                ), ShopWareParcelLockMapActivity.REQUEST_CODE
            )
        }
    }
}

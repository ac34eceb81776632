/*
 * Wires the parcel-lock screen: it builds the list adapter, connects the done, map and
 * pull-to-refresh controls, and then starts the first location-based fetch. Refresh re-enters the
 * fetch state, so each pull repeats the whole location lookup.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.state

import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.ShopWareParcelLockActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.list.ParcelLockListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.ShopWareParcelLockMapActivity
import pl.quanenex.ajeanlouisdavid.ui.favourites.ui.LineItemDecorator

class SetupViewState : AbstractShopWareParcelLockActivityState()
{
    override fun onAppliedState(stateContext: ShopWareParcelLockActivity)
    {
        super.onAppliedState(stateContext)
        stateContext.apply {

            // The adapter's callback is the only code here that enables the done button.
            this.parcelListAdapter = ParcelLockListAdapter { findViewById<Button>(R.id.done_button).isEnabled = true }


            // ObserverPointsState later feeds this same adapter through the activity's
            // parcelListAdapter field.
            findViewById<RecyclerView>(R.id.shipping_nearest_list).adapter = parcelListAdapter

            findViewById<RecyclerView>(R.id.shipping_nearest_list).addItemDecoration(
                LineItemDecorator(ContextCompat.getDrawable(this, R.drawable.item_decor_gray_line))
            )

            findViewById<Button>(R.id.done_button).setOnClickListener {
                // selectedItem must be non-null here, or the !! throws.
                finishWithOk(parcelListAdapter.selectedItem!!)
                finish()
            }


            findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener {
                setState(FetchNearestParcelLockers())
            }

            findViewById<Button>(R.id.button_parcel_map).setOnClickListener {
                startActivityForResult(
                        ShopWareParcelLockMapActivity.intent(this, shippingMethodUI),
                        ShopWareParcelLockMapActivity.REQUEST_CODE
                )
            }

            // Runs last so that the adapter and listeners exist before any results arrive.
            setState(FetchNearestParcelLockers())

        }
    }
}

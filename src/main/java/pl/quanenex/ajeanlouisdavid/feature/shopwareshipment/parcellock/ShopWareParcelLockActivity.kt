/*
 * Screen for picking an InPost parcel locker for the ShippingMethodUI passed in through intent().
 * onCreate sets two view states in turn, and a point can come back from the map screen through
 * onActivityResult or be handed straight to finishWithOk. Either way the caller gets the original
 * shipping method, copied with that point and selected = true, as a RESULT_OK extra under
 * KEY_SHIPPING_METHOD.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import androidx.activity.viewModels
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.domain.InPostPointUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.list.ParcelLockListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.state.ObserverPointsState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.ShopWareParcelLockMapActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.state.AbstractShopWareParcelLockActivityState
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWareParcelLockActivity :
    JldStateableActivity<AbstractShopWareParcelLockActivityState, ShopWareParcelLockActivity>() {

    companion object {
        const val KEY_SHIPPING_METHOD =
            "ShopWareParcelLockActivity:KEY_SHIPPING_METHOD"

        const val REQUEST_CODE = 1008

        fun intent(
            context: Context,
            shippingMethodUI: ShippingMethodUI
        ): Intent {
            val intent = Intent(context, ShopWareParcelLockActivity::class.java)
            intent.putExtra(KEY_SHIPPING_METHOD, shippingMethodUI)

            return intent
        }
    }

    val viewModel : ShopWareParcelLockViewModel by viewModels()

    override fun specifyContentLayoutResId() = R.layout.activity_shop_ware_parcel_lock

    /**
     * This is read lazily on first access, and the !! throws if the activity was started without
     * the KEY_SHIPPING_METHOD extra, so launch it through intent().
     */
    val shippingMethodUI: ShippingMethodUI by lazy {
        intent.extras
            ?.getParcelable<ShippingMethodUI>(KEY_SHIPPING_METHOD)!!
    }

    lateinit var locationManager: LocationManager

    lateinit var parcelListAdapter: ParcelLockListAdapter

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)
        toolbar.setTitle(R.string.title_parcel_lock)
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both states are set on every onCreate, including recreation, since savedInstanceState is
        // not consulted.
        setState(SetupViewState())
        setState(ObserverPointsState())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the map screen is handled here; any other request or a
        // cancellation goes to the superclass. The key string must match what the map screen
        // writes, and both !! throw if the extra or its inPostPointUI is missing.
        if (requestCode == ShopWareParcelLockMapActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val ui = data?.getParcelableExtra<ShippingMethodUI>("ShopWareParcelLockMapActivity:KEY_SHIPPING_METHOD")!!
            val inPostPointUI = ui.inPostPointUI!!
            finishWithOk(inPostPointUI)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun finishWithOk(inPostPointUI: InPostPointUI) {
        // The copy keeps every other field of the incoming method, so the caller gets back its own
        // shipping method with only the point and the selection changed.
        val intent = Intent().also {
            it.putExtra(KEY_SHIPPING_METHOD, shippingMethodUI.copy(
                inPostPointUI = inPostPointUI,
                selected = true))
        }
        setResult(Activity.RESULT_OK,  intent)
        finish()
    }
}

/*
 * Screen for picking a shipping method, driven by state objects passed to setState from the
 * JldStateableActivity base. On creation it applies a view setup state and then a location
 * permission check state. Results from the parcel-lock list and map screens come back through
 * onActivityResult and are turned into an UpdateShippingWithParcelLockState. finishWithOk hands
 * the chosen method back to the launching screen by setting an OK result and closing. Callers
 * start it with intent() and read the result under KEY_SHIPPING_METHOD, matched by REQUEST_CODE.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellock.ShopWareParcelLockActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.parcellockmap.ShopWareParcelLockMapActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.list.ShippingMethodListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state.AbstractShopWareShippingActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state.CheckLocationPermissionState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.state.UpdateShippingWithParcelLockState
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWareShippingActivity :
    JldStateableActivity<AbstractShopWareShippingActivityState, ShopWareShippingActivity>() {

    val viewModel: ShopWareShippingViewModel by viewModels()

    override fun specifyContentLayoutResId(): Int = R.layout.activity_shop_ware_delivery

    lateinit var adapter: ShippingMethodListAdapter

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)
        toolbar.setTitle(R.string.title_delivery)
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setState(SetupViewState())
        setState(CheckLocationPermissionState())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val parcelLockShipping: ShippingMethodUI
        // Each parcel-lock screen returns the chosen locker as a ShippingMethodUI under its own
        // literal key, which must match the key that screen writes. Only RESULT_OK from those two
        // request codes is handled here; anything else, including a cancellation, goes to the base
        // class.
        if (requestCode == ShopWareParcelLockActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            parcelLockShipping = data?.getParcelableExtra<ShippingMethodUI>("ShopWareParcelLockActivity:KEY_SHIPPING_METHOD")!!
            setState(UpdateShippingWithParcelLockState(parcelLockShipping))
        } else if (requestCode == ShopWareParcelLockMapActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            parcelLockShipping = data?.getParcelableExtra<ShippingMethodUI>("ShopWareParcelLockMapActivity:KEY_SHIPPING_METHOD")!!
            setState(UpdateShippingWithParcelLockState(parcelLockShipping))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun finishWithOk(shippingMethodUI: ShippingMethodUI?) {
        val resultIntent = Intent()
        // The method is returned as a copy with selected = true, so the caller gets it flagged
        // while the original object is left unchanged; a null argument puts a null extra.
        resultIntent.putExtra(KEY_SHIPPING_METHOD, shippingMethodUI?.copy(selected = true))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

        const val REQUEST_CODE = 1003
        const val KEY_SHIPPING_METHOD =
            "ShopWareShippingActivity:KEY_SHIPPING_METHOD"

        /**
         * The current method, which may be null, is passed in under the same key that finishWithOk
         * uses for the result.
         */
        fun intent(context: Context, shippingMethodUI: ShippingMethodUI?): Intent {
            return Intent(context, ShopWareShippingActivity::class.java).apply {
                putExtra(KEY_SHIPPING_METHOD, shippingMethodUI)
            }
        }
    }

}

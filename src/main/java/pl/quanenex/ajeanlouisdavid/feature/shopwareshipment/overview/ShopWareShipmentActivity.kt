/*
 * Hosts the checkout step where the user reviews delivery and payment details for a cart passed in
 * through the launching Intent. Setup is delegated to SetupViewState and SetupObserverState,
 * applied in onCreate, while ShopWareShipmentViewModel holds the screen's data. Sub-screens return
 * through onActivityResult, where each result is unpacked from its extras and forwarded to the
 * view model. A finished purchase closes this screen.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.domain.CartDataWrapperUI
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list.CartContractListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.ShopWareAddressListActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.comment.ShopWareCommentActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.ShopWareContactActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain.CustomerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.list.PaymentMethodListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.overview.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.promotion.ShopWarePromotionActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.ShopWareShippingActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.shipping.domain.ShippingMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwaresummary.ShopWareSummaryActivity

@AndroidEntryPoint
class ShopWareShipmentActivity : Hilt_ShopWareShipmentActivity() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Read lazily on first access; both non-null assertions throw if the Activity was started
     * without the cart extra.
     */
    val cartDataWrapperUI: CartDataWrapperUI by lazy {
        intent.extras!!.getParcelable(KEY_CART_DATA)!!
    }

    val shipmentViewModel: ShopWareShipmentViewModel by viewModels()

    /**
     * Declared lateinit and not assigned in this class; it must be set before a shipping result
     * arrives, since onActivityResult calls clearSelection on it.
     */
    lateinit var paymentMethodListAdapter: PaymentMethodListAdapter

    lateinit var adapter: CartContractListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)
        toolbar.setTitle(R.string.delivery_and_payment_title)
        // Both checkout analytics events are sent from the toolbar callback, once per toolbar
        // creation.
        analytics.sendLog("zainicjowanie_przejscia_do_kasy")
        AppsFlyerAnalytics.sendProceedToCheckoutEvent(this)
    }

    override fun specifyContentLayoutResId(): Int = R.layout.activity_shop_ware_shipment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Branches are tested top to bottom, each pairing a request code with a result code;
        // unmatched results, such as a cancelled contact edit, go to the superclass. Extra keys
        // are literals that must match those the child Activities write.
        when {
            // contact data edited
            requestCode == ShopWareContactActivity.REQUEST_CODE &&
                resultCode == Activity.RESULT_OK -> {
                // The non-null assertions throw if an OK result lacks its extra, so each child
                // must set it before returning RESULT_OK.
                shipmentViewModel.updateCustomer(
                    data!!.getParcelableExtra<CustomerUI>("ShopWareContactActivity:KEY_CUSTOMER")!!
                )
            }

            // address list edited
            requestCode == ShopWareAddressListActivity.REQUEST_CODE &&
                resultCode == Activity.RESULT_OK -> {
                shipmentViewModel.updateAddresses(
                    data!!.getParcelableArrayListExtra("ShopWareAddressListActivity:KEY_CONTACT_ADDRESSES")!!
                )
            }

            // Unlike the other sub-screens, a cancelled address list is not ignored: addresses are
            // fetched again.
            requestCode == ShopWareAddressListActivity.REQUEST_CODE &&
                resultCode == Activity.RESULT_CANCELED -> {
                shipmentViewModel.fetchAddresses()
            }

            // shipping method chosen
            requestCode == ShopWareShippingActivity.REQUEST_CODE &&
                resultCode == Activity.RESULT_OK -> {
                // Payment selection is cleared before the new shipping method is applied, so an
                // earlier payment choice does not carry over.
                paymentMethodListAdapter.clearSelection()
                shipmentViewModel.updateShippingMethod(
                    data!!.getParcelableExtra<ShippingMethodUI>("ShopWareShippingActivity:KEY_SHIPPING_METHOD")!!
                )
            }

            // comment entered
            requestCode == ShopWareCommentActivity.REQUEST_CODE &&
                resultCode == Activity.RESULT_OK -> {
                shipmentViewModel.updateComment(
                    data!!.getStringExtra("ShopWareCommentActivity:KEY_COMMENT")!!
                )
            }

            // promotion applied
            requestCode == ShopWarePromotionActivity.REQUEST_CODE &&
                resultCode == Activity.RESULT_OK -> {
                // A promotion returns a whole CartDataWrapperUI, which is fed to the view model
                // rather than a single field.
                shipmentViewModel.feedCartData(
                    data!!.getParcelableExtra<CartDataWrapperUI>("ShopWarePromotionActivity:KEY_CART_DATA_WRAPPER")!!
                )
            }

            // purchase finished
            requestCode == ShopWareSummaryActivity.REQUEST_CODE &&
                resultCode == Activity.RESULT_OK -> {
                // Completing the summary screen ends this checkout step too.
                finish()
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun provideScreenNameForAnalytics(): String = "Koszyk - podaj dane"

    companion object {
        private const val KEY_CART_DATA = "ShopWareShipmentActivity:KEY_CART_DATA"

        /**
         * Builds a launch Intent carrying the cart under KEY_CART_DATA, the key the lazy
         * cartDataWrapperUI reads back.
         */
        fun intent(context: Context, cartData: CartDataWrapperUI): Intent {
            val intent = Intent(context, ShopWareShipmentActivity::class.java)

            intent.putExtra(KEY_CART_DATA, cartData)

            return intent
        }
    }
}

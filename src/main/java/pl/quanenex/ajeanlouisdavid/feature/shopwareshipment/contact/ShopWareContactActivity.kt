/*
 * Edits a customer's first and last name and returns the edited customer to the screen that
 * launched it. Callers start it with an intent from `intent()`, which carries the customer under
 * `KEY_CUSTOMER`. `onCreate` applies `SetupViewState`, which fills the fields and wires the save
 * button. That button leads to `SaveContactDataState`, which writes the edits into `customer` and
 * calls `finishWithOk`.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.domain.CustomerUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.state.AbstractShopWareContactActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.contact.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWareContactActivity : JldStateableActivity<AbstractShopWareContactActivityState, ShopWareContactActivity>() {

    /**
     * Read from the launching intent on first access and then reused, so the save state changes
     * this same instance. It throws if the extra is missing.
     */
    val customer by lazy { intent.extras?.getParcelable<CustomerUI>(KEY_CUSTOMER)!! }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)
        with(toolbar) {
            setTitle(R.string.delivery_and_payment_title)
            setNavigationIcon(R.drawable.ic_toolbar_close)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setState(SetupViewState())
    }

    fun finishWithOk(ui: CustomerUI) {
        val data = Intent()
        data.putExtra(KEY_CUSTOMER, ui)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun specifyContentLayoutResId() = R.layout.activity_shop_ware_contact

    companion object {
        const val REQUEST_CODE = 1001
        /**
         * The same key is used for the launch extra and the result extra, so the caller reads the
         * result back under it.
         */
        const val KEY_CUSTOMER = "ShopWareContactActivity:KEY_CUSTOMER"

        fun intent(context: Context, customerUI: CustomerUI) = Intent(context, ShopWareContactActivity::class.java)
            .putExtra(KEY_CUSTOMER, customerUI)
    }
}

/*
 * Shows a list of bank payment methods for P24 and hands the one the user picks back to the screen
 * that opened it. The work of the screen is split into state objects that onCreate installs
 * through setState, first one that sets up the view and then one that observes data. The view
 * model comes from viewModels(), so it is scoped to this activity and kept across configuration
 * changes. finishWithOk ends the screen with RESULT_OK and the chosen method in the result intent.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.domain.P24PaymentMethodUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.list.P24PaymentMethodListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.state.AbstractShopWareBankTransferActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.state.ObserveDataState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.p24.banktransfer.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWareBankTransferActivity : JldStateableActivity<
        AbstractShopWareBankTransferActivityState,
        ShopWareBankTransferActivity
        >() {

    companion object {
        /**
         * Request code offered to callers that start this screen for a result.
         */
        const val REQUEST_CODE = 1011
        fun intent(context: Context): Intent = Intent(context, ShopWareBankTransferActivity::class.java)

        /**
         * Extra key under which finishWithOk stores the chosen method, so callers must read the
         * result with the same key.
         */
        const val KEY_P24_METHOD = "ShopWareBankTransferActivity.KEY_P24_METHOD"
    }

    val viewModel: ShopWareBankTransferViewModel by viewModels()

    // lateinit, so it must be assigned before its first read or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var p24PaymentMethodListAdapter: P24PaymentMethodListAdapter

    override fun specifyContentLayoutResId(): Int = R.layout.activity_shop_ware_bank_transfer

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(R.string.choose_bank)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup view
        setState(SetupViewState())
        // Installed second, after the view setup state.
        setState(ObserveDataState())
    }

    fun finishWithOk(p24PaymentMethodUI: P24PaymentMethodUI) {
        val intent = Intent()
        // This putExtra overload only accepts the method because P24PaymentMethodUI is Parcelable
        // or Serializable.
        intent.putExtra(KEY_P24_METHOD, p24PaymentMethodUI)
        // The result is set before finish() so that it is delivered to the caller when the
        // activity closes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}

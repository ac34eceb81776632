/*
 * Activity for choosing a delivery address. Callers build the launch Intent with intent(), passing
 * the current AddressUI, which is read back lazily from the extras. onCreate applies
 * SetupViewState and then SetupObserverState. finishWithOk returns a list of addresses with
 * RESULT_OK under the same key used for the input.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.state.AbstractShopWareAddressActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWareAddressActivity :
  JldStateableActivity<AbstractShopWareAddressActivityState, ShopWareAddressActivity>() {

  companion object {

    const val REQUEST_CODE = 1002

    /**
     * Carries a single AddressUI on the way in but an ArrayList of AddressUI in the result.
     */
    const val KEY_CONTACT_ADDRESS = "ShopWareAddressActivity:KEY_CONTACT_ADDRESS"

    fun intent(context: Context, addressUI: AddressUI) =
      Intent(context, ShopWareAddressActivity::class.java).apply {
        putExtra(KEY_CONTACT_ADDRESS, addressUI)
      }
  }

  val addressViewModel: ShopWareAddressViewModel by viewModels()

  val contactAndAddressUI: AddressUI by lazy {
    // Throws on first access if the extra is absent, since a null value is cast to a non-null
    // type.
    intent.extras?.getParcelable<AddressUI>(KEY_CONTACT_ADDRESS) as AddressUI
  }

  override fun onToolbarCreated(toolbar: JldToolbar) {
    super.onToolbarCreated(toolbar)
    toolbar.setTitle(R.string.delivery_address)
    toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
  }

  override fun specifyContentLayoutResId(): Int = R.layout.activity_shop_ware_address

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The view state is applied before the observer state.
    setState(SetupViewState())
    setState(SetupObserverState())
  }

  fun finishWithOk(list: List<AddressUI>) {
    val intent = Intent()
    // Copied into an ArrayList because putParcelableArrayListExtra takes an ArrayList rather than
    // any List.
    intent.putParcelableArrayListExtra(KEY_CONTACT_ADDRESS, ArrayList(list))
    setResult(Activity.RESULT_OK, intent)
    finish()
  }
}

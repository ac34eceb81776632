/*
 * Shows the user's delivery addresses, lets one be deleted from the toolbar menu and returns the
 * resulting list to the caller. Callers build the launch intent with intent(), which packs the
 * initial address and the full list as parcelable extras, and onCreate reads them back. Setup,
 * observing, menu refresh and deletion are handed to state objects through setState. Edits made on
 * the single address screen arrive in onActivityResult and replace the shown list. finishWithOk
 * returns a list under the same KEY_CONTACT_ADDRESSES key used for input.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels

import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.ShopWareAddressActivity
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.address.domain.AddressUI
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.list.AddressListAdapter
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state.AbstractShopWareAddressListActivityState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state.HandleDeleteAddressState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state.RefreshMenuState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwareshipment.addresslist.state.SetupViewState
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldStateableActivity

class ShopWareAddressListActivity :
    JldStateableActivity<AbstractShopWareAddressListActivityState, ShopWareAddressListActivity>() {

    companion object {
        const val KEY_INITIAL_ADDRESS: String = "ShopWareAddressListActivity:KEY_INITIAL_ADDRESS"
        const val KEY_CONTACT_ADDRESSES: String = "ShopWareAddressListActivity:KEY_CONTACT_ADDRESSES"
        const val REQUEST_CODE: Int = 1013

        fun intent(
            context: Context,
            initAddress: AddressUI,
            list: List<AddressUI>,
        ): Intent {
            return Intent(context, ShopWareAddressListActivity::class.java).apply {
                putExtra(KEY_INITIAL_ADDRESS, initAddress)
                // putParcelableArrayListExtra needs an ArrayList, so any List is copied into a new
                // one.
                putParcelableArrayListExtra(KEY_CONTACT_ADDRESSES, ArrayList(list))
            }
        }
    }

    val addressListViewModel by viewModels<ShopWareAddressListViewModel>()

    /**
     * This class never assigns the adapter, so it must be set before a delete click or an address
     * result arrives, or access throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AddressListAdapter
    /**
     * This is assigned only in onCreateOptionsMenu, so any read before the menu is created throws.
     */
    lateinit var menuItem: MenuItem

    lateinit var initAddress: AddressUI
    lateinit var addressList: List<AddressUI>

    override fun onToolbarCreated(toolbar: JldToolbar) {
        super.onToolbarCreated(toolbar)
        toolbar.optionsMenu = R.menu.delete_menu
        toolbar.setTitle(R.string.delivery_address)
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_close)
    }

    override fun specifyContentLayoutResId(): Int = R.layout.activity_shop_ware_address_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required, and a missing one throws NullPointerException. intent() always
        // supplies both.
        initAddress = intent.extras!!.getParcelable(KEY_INITIAL_ADDRESS)!!
        addressList = intent.extras!!.getParcelableArrayList(KEY_CONTACT_ADDRESSES)!!
        setState(SetupViewState())
        setState(SetupObserverState())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // super runs first, and the delete item is looked up after it. RefreshMenuState therefore
        // runs with menuItem already set.
        val result = super.onCreateOptionsMenu(menu)
        menuItem = menu.findItem(R.id.action_delete)
        setState(RefreshMenuState())
        return result
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // Returning true marks the click as handled, so super is not called for the delete
            // action.
            setState(HandleDeleteAddressState(adapter.getSelectedItem()))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the single address screen
        if (requestCode == ShopWareAddressActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The key is a literal string and must match the one the single address screen writes.
            // A missing intent or list throws. The received list replaces addressList and is
            // resubmitted to the adapter.
            addressList = data!!.getParcelableArrayListExtra("ShopWareAddressActivity:KEY_CONTACT_ADDRESS")!!
            adapter.submitList(addressList)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The caller reads the list back under KEY_CONTACT_ADDRESSES, the same key intent() uses for
     * input.
     */
    fun finishWithOk(list: List<AddressUI>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra(KEY_CONTACT_ADDRESSES, ArrayList(list))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}

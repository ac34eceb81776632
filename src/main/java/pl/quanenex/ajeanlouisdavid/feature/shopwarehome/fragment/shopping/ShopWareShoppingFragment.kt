/*
 * Hosts the shop's shopping screen and wires its toolbar search to a view model shared across the
 * activity. When the view is created it applies a view-setup state and then an observer-setup
 * state, and sends a screen-name event and a purchase-icon event. Each resume applies a state that
 * may update the tab selection. The toolbar is switched to this screen's menu and an open search
 * field, and every query change is forwarded to the shared view model.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.analytics.AppsFlyerAnalytics
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.melrinex.design.legacy.toolbar.ToolbarSearchListener
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.ShopWareCartViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state.MaybeUpdateTabSelectionState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state.SetupObserverState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.shopping.state.SetupViewState

@AndroidEntryPoint
class ShopWareShoppingFragment :
    Hilt_ShopWareShoppingFragment(),
    ToolbarSearchListener {

    companion object {
        /**
         * Count of fixed leading pages; the two tab indices below, 0 and 1, both fall within it.
         */
        const val NUMBER_OF_STATIC_PAGES = 2
        const val LOCATION_TAB_ALL = 0
        const val LOCATION_TAB_VOUCHERS = 1

        fun newInstance() = ShopWareShoppingFragment()
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var navigator: Navigator

    var searchFocusChange: View.OnFocusChangeListener? = null

    /**
     * Scoped to the host activity, so other fragments in that activity that request it get this
     * same instance and see the query updates posted here.
     */
    val shoppingViewModel: ShopWareShoppingViewModel by activityViewModels()

    val cartViewModel: ShopWareCartViewModel by activityViewModels()

    /**
     * These look up views in the activity's layout, not in this fragment's layout. Each lookup
     * runs on first access and is then cached.
     */
    val searchEditText by lazy { requireJldActivity().findViewById<EditText>(R.id.toolbarSearchEt) }
    val searchCancel by lazy { requireJldActivity().findViewById<View>(R.id.search_cancel) }
    val cartIcon by lazy {
        requireJldActivity().findViewById<View>(R.id.toolbarSearchAppCartIcon)
    }

    // Null when the toolbar has no cart icon
    val cartBadge by lazy {
        cartIcon?.findViewById<ComposeView>(R.id.toolbarSearchAppCartBadge)
    }

    override fun specifyLayoutResId(): Int = R.layout.fragment_shop_ware_shopping

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setState(SetupViewState())
        setState(SetupObserverState())
        analytics.sendScreenNameEvent(this, "Produkty - lista")
        AppsFlyerAnalytics.sendPurchaseIconClick(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns to this screen, not only the first
        // time.
        setState(MaybeUpdateTabSelectionState())
    }

    /**
     * Passing this fragment to openSearchView makes it the listener whose onQueryTextChange
     * receives typed text. invalidateOptionsMenu then asks the activity to rebuild its menu from
     * the newly set resource.
     */
    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.apply {
            optionsMenu = R.menu.new_shop_ware_home_menu
            hideNavigationAction()
            hideSearchSalonView()
            openSearchView(this@ShopWareShoppingFragment)
        }
        requireJldActivity().invalidateOptionsMenu()
    }

    override fun onQueryTextChange(query: String) {
        shoppingViewModel.updateSearchQuery(query)
    }
}

/*
 * Shows the shopping cart by passing state objects to setState. When the view is created, it
 * applies observer setup, then data-view setup, then empty-view setup. On every resume it fetches
 * the cart again and logs the screen to analytics. Its view models are scoped to the hosting
 * activity, so other fragments of that activity share them.
 */
package pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.melrinex.base.analytics.Analytics
import pl.melrinex.base.navigator.Navigator
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.bottomsheet.ShopWareAddToCartResultDialogViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state.FetchCartState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state.SetupDataViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state.SetupEmptyViewState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.cart.state.SetupObserversState
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.fragment.start.tabs.foryou.ShopWareStartForYouViewModel
import pl.quanenex.ajeanlouisdavid.feature.shopwarehome.widget.list.CartContractListAdapter

@AndroidEntryPoint
class ShopWareCartFragment : Hilt_ShopWareCartFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var navigator: Navigator

    /**
     * This class never assigns it, so a read before another component assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productCartListAdapter: CartContractListAdapter

    val shopWareCartViewModel by activityViewModels<ShopWareCartViewModel>()

    val startForYouViewModel by activityViewModels<ShopWareStartForYouViewModel>()

    val dialogViewModel by activityViewModels<ShopWareAddToCartResultDialogViewModel>()

    override fun specifyLayoutResId() = R.layout.fragment_shop_ware_cart

    /**
     * Inflates the same layout named by specifyLayoutResId, without attaching it to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_shop_ware_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These three states are applied in this fixed order on each view creation, with observers
        // first.
        setState(SetupObserversState())
        setState(SetupDataViewState())
        setState(SetupEmptyViewState())
    }

    override fun onResume() {
        super.onResume()
        // Fetching here, not in onViewCreated, reloads the cart every time the fragment comes back
        // to the foreground.
        setState(FetchCartState())
        analytics.apply {
            sendLog("wyswietlenie_koszyk")
            sendScreenNameEvent(this@ShopWareCartFragment, "Koszyk")
        }
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        with(toolbar) {
            setTitle(R.string.shop_cart)
            optionsMenu = R.menu.new_shop_ware_home_menu
        }
        // Called last, so the base class hides the search and navigation actions and rebuilds the
        // menu after the title and the menu resource are set.
        super.onToolbarCreated(toolbar)
    }
}
